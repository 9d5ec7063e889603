/*
 * Converts MasonrySectionHeaderPropertiesResponse to and from JSON with Moshi, and each of its
 * four fields has a default. fromJson collects values in local variables and marks each key it
 * reads by clearing a bit in mask0. If all four keys were present, it calls the constructor
 * directly. Otherwise it calls the Kotlin defaults constructor, found reflectively once and cached
 * in constructorRef, so that absent keys get their declared defaults. toJson always writes all
 * four keys.
 */
package life.league.home.v2data.model.node.component.sectionheader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonrySectionHeaderPropertiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonrySectionHeaderPropertiesResponse>() {
  /**
   * The index order here (heading 0 through subtitle 3) must match the when branches and the mask
   * bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "buttonLabel",
      "isCtaLabelledByHeading", "subtitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "headingText")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isCtaLabelledByHeading")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  @Volatile
  private var constructorRef: Constructor<MasonrySectionHeaderPropertiesResponse>? = null

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("MasonrySectionHeaderPropertiesResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MasonrySectionHeaderPropertiesResponse {
    var headingText: String? = null
    var buttonLabel: String? = null
    // Starts as false, not null, because the reflective call passes it to a primitive boolean
    // parameter that cannot take null, and when the key is absent the set mask bit makes the
    // constructor ignore this value.
    var isCtaLabelledByHeading: Boolean? = false
    var subtitle: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Both string fields reject JSON null even though they have defaults; only an absent key
          // falls back to the default.
          headingText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headingText",
              "heading", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          buttonLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonLabel",
              "buttonLabel", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isCtaLabelledByHeading = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isCtaLabelledByHeading", "isCtaLabelledByHeading", reader)

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 were all cleared, so every field was assigned and the casts
    // below hold; for example, {"heading":"Hi"} leaves mask0 at 0xfffffffe, so the reflective
    // branch runs and the other three fields take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonrySectionHeaderPropertiesResponse(
        headingText = headingText as String,
        buttonLabel = buttonLabel as String,
        isCtaLabelledByHeading = isCtaLabelledByHeading as Boolean,
        subtitle = subtitle
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonrySectionHeaderPropertiesResponse> =
          this.constructorRef ?: MasonrySectionHeaderPropertiesResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Absent strings are passed as null here, and their set mask bits make the constructor use
      // the declared defaults instead.
      return localConstructor.newInstance(
          headingText,
          buttonLabel,
          isCtaLabelledByHeading,
          subtitle,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MasonrySectionHeaderPropertiesResponse?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.headingText)
    writer.name("buttonLabel")
    stringAdapter.toJson(writer, value_.buttonLabel)
    writer.name("isCtaLabelledByHeading")
    booleanAdapter.toJson(writer, value_.isCtaLabelledByHeading)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }
}
