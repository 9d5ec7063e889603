/*
 * Converts the JSON object holding a status banner's properties to a
 * MasonryStatusBannerPropertiesResponse and back, using Moshi. fromJson reads the object once,
 * maps each name through options to an index, decodes the value with the adapter for its type and
 * clears that index's bit in a mask. When every bit is cleared it calls the public constructor.
 * Otherwise it passes the values and the mask to a reflected constructor that applies defaults,
 * kept in constructorRef. toJson writes all nine names in a fixed order.
 */
package life.league.home.v2data.model.node.component.statusbanner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryStatusBannerPropertiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryStatusBannerPropertiesResponse>() {
  /**
   * The order of these names fixes the index selectName returns, and both the when branches in
   * fromJson and each field's mask bit (1 shl index) depend on it, so reordering one without the
   * others sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "heading",
      "headingLevel", "body", "leadingIcon", "headerActionText", "headerActionIndicator",
      "footerActionText", "footerActionIndicator")

  /**
   * Used for status, heading and headingLevel, where a JSON null throws instead of decoding.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * Shared by body and the header and footer action text and indicator fields, where a JSON null
   * decodes to null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  private val nullableMasonryLeadingIconResponseAdapter:
      JsonAdapter<MasonryLeadingIconResponse?> =
      moshi.adapter(MasonryLeadingIconResponse::class.java, emptySet(), "leadingIcon")

  /**
   * Looked up on the first decode that leaves a field out and reused after that; volatile so a
   * constructor stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryStatusBannerPropertiesResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryStatusBannerPropertiesResponse {
    var status: String? = null
    var heading: String? = null
    var headingLevel: String? = null
    var body: String? = null
    var leadingIcon: MasonryLeadingIconResponse? = null
    var headerActionText: String? = null
    var headerActionIndicator: String? = null
    var footerActionText: String? = null
    var footerActionIndicator: String? = null
    // Each cleared bit marks a field that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          // Bit 0x1 belongs to status because its options index is 0; a JSON null throws before
          // the bit is cleared.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
              "heading", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          headingLevel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headingLevel",
              "headingLevel", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // An explicit JSON null is accepted and still clears the bit, so null is passed on
          // instead of whatever default the constructor would apply.
          body = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          leadingIcon = nullableMasonryLeadingIconResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          headerActionText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          headerActionIndicator = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          footerActionText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          footerActionIndicator = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields were present, so no defaults are needed.
    if (mask0 == -512) {
      // -512 is -1 with the low nine bits (0x1FF) cleared, so every name was read; the casts hold
      // because the three required strings throw on null, so being read means being non-null.
      return MasonryStatusBannerPropertiesResponse(
          status = status as String,
          heading = heading as String,
          headingLevel = headingLevel as String,
          body = body,
          leadingIcon = leadingIcon,
          headerActionText = headerActionText,
          headerActionIndicator = headerActionIndicator,
          footerActionText = footerActionText,
          footerActionIndicator = footerActionIndicator
      )
    }
    // Some fields are missing; the synthetic constructor fills in their defaults.
    val localConstructor: Constructor<MasonryStatusBannerPropertiesResponse> =
        this.constructorRef ?: MasonryStatusBannerPropertiesResponse::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            MasonryLeadingIconResponse::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Fields not in the JSON arrive as null with their bit still set, and the trailing null fills
    // the marker parameter. For example, JSON with only status and heading gives mask0 = -1 and
    // ~0x3 = -4.
    return localConstructor.newInstance(
        status,
        heading,
        headingLevel,
        body,
        leadingIcon,
        headerActionText,
        headerActionIndicator,
        footerActionText,
        footerActionIndicator,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: MasonryStatusBannerPropertiesResponse?) {
    // Null values have to be handled by the caller, for example by wrapping this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null; whether a null pair stays in the output
    // depends on the writer's serializeNulls setting.
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("heading")
    stringAdapter.toJson(writer, value.heading)
    writer.name("headingLevel")
    stringAdapter.toJson(writer, value.headingLevel)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.name("leadingIcon")
    nullableMasonryLeadingIconResponseAdapter.toJson(writer, value.leadingIcon)
    writer.name("headerActionText")
    nullableStringAdapter.toJson(writer, value.headerActionText)
    writer.name("headerActionIndicator")
    nullableStringAdapter.toJson(writer, value.headerActionIndicator)
    writer.name("footerActionText")
    nullableStringAdapter.toJson(writer, value.footerActionText)
    writer.name("footerActionIndicator")
    nullableStringAdapter.toJson(writer, value.footerActionIndicator)
    writer.endObject()
  }

  /**
   * 59 is the exact length of the result: 21 characters of prefix, 37 of class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("MasonryStatusBannerPropertiesResponse")
      append(')')
    }
}
