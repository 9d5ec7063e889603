/*
 * Converts BodyPropertiesResponse to and from JSON with Moshi. fromJson matches each key against a
 * fixed option list and hands the value to one of four shared child adapters. It records in a bit
 * mask which properties were present. When all ten are present it calls the constructor directly.
 * Otherwise it calls Kotlin's default-argument constructor through reflection, and the mask tells
 * that constructor which defaults to fill in. The constructor is looked up once and cached for
 * later calls. toJson writes every property in declaration order.
 */
package life.league.home.v2data.model.node.component.composablecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BodyPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BodyPropertiesResponse>() {
  /**
   * selectName returns the index of the matched name in this list, so the order here must match
   * the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundImage",
      "backgroundOverlay", "tags", "caption", "heading", "subheading", "imagePosition", "imageSrc",
      "imageAltText", "trailingIndicator")

  /**
   * Shared by backgroundImage and subheading, the two non-null String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "backgroundImage")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "backgroundOverlay")

  private val nullableListOfTagPropertiesResponseAdapter:
      JsonAdapter<List<TagPropertiesResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      TagPropertiesResponse::class.java), emptySet(), "tags")

  /**
   * Shared by caption, heading, imagePosition, imageSrc, imageAltText and trailingIndicator. A
   * JSON null stays null for these properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "caption")

  @Volatile
  private var constructorRef: Constructor<BodyPropertiesResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BodyPropertiesResponse").append(')') }

  /**
   * Reads one JSON object. Keys may arrive in any order, unknown keys are skipped, and a repeated
   * key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): BodyPropertiesResponse {
    var backgroundImage: String? = null
    // These locals are only placeholders. If a key is absent, its bit stays set in mask0 and the
    // constructor uses the declared default instead.
    var backgroundOverlay: Boolean = false
    var tags: List<TagPropertiesResponse>? = null
    var caption: String? = null
    var heading: String? = null
    var subheading: String? = null
    var imagePosition: String? = null
    var imageSrc: String? = null
    var imageAltText: String? = null
    var trailingIndicator: String? = null
    // Starts with every bit set. Each property read clears its own bit: bit 0 for backgroundImage
    // up to bit 9 for trailingIndicator.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws instead of falling back to the "" default. A default applies
          // only when the key is missing.
          backgroundImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "backgroundImage", "backgroundImage", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          backgroundOverlay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "backgroundOverlay", "backgroundOverlay", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          tags = nullableListOfTagPropertiesResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          caption = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          heading = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          subheading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subheading",
              "subheading", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          imagePosition = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          imageSrc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          imageAltText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          trailingIndicator = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when bits 0 through 9 were all cleared. The !! calls cannot
    // fail on this path, because bits 0 and 5 are cleared only after a non-null value has been
    // assigned.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BodyPropertiesResponse(
          backgroundImage = backgroundImage!!,
          backgroundOverlay = backgroundOverlay,
          tags = tags,
          caption = caption,
          heading = heading,
          subheading = subheading!!,
          imagePosition = imagePosition,
          imageSrc = imageSrc,
          imageAltText = imageAltText,
          trailingIndicator = trailingIndicator
      )
    } else {
      // Reflectively invoke the synthetic constructor defined by Kotlin
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BodyPropertiesResponse> =
          this.constructorRef ?:
              BodyPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, List::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Any bit still set makes the constructor use that parameter's default. For example, JSON
      // with only "heading" clears just bit 4. The result then has backgroundImage "",
      // backgroundOverlay false, subheading "" and null for the other properties.
      return localConstructor.newInstance(
          /* 0: backgroundImage */ backgroundImage,
          /* 1: backgroundOverlay */ backgroundOverlay,
          /* 2: tags */ tags,
          /* 3: caption */ caption,
          /* 4: heading */ heading,
          /* 5: subheading */ subheading,
          /* 6: imagePosition */ imagePosition,
          /* 7: imageSrc */ imageSrc,
          /* 8: imageAltText */ imageAltText,
          /* 9: trailingIndicator */ trailingIndicator,
          /* 10: mask0 */ mask0,
          /* 11: DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all ten names even when a value is null. Whether a null then appears as JSON null
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BodyPropertiesResponse?) {
    // This adapter never writes a top-level null itself. A caller that needs null output must use
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundImage")
    stringAdapter.toJson(writer, value_.backgroundImage)
    writer.name("backgroundOverlay")
    booleanAdapter.toJson(writer, value_.backgroundOverlay)
    writer.name("tags")
    nullableListOfTagPropertiesResponseAdapter.toJson(writer, value_.tags)
    writer.name("caption")
    nullableStringAdapter.toJson(writer, value_.caption)
    writer.name("heading")
    nullableStringAdapter.toJson(writer, value_.heading)
    writer.name("subheading")
    stringAdapter.toJson(writer, value_.subheading)
    writer.name("imagePosition")
    nullableStringAdapter.toJson(writer, value_.imagePosition)
    writer.name("imageSrc")
    nullableStringAdapter.toJson(writer, value_.imageSrc)
    writer.name("imageAltText")
    nullableStringAdapter.toJson(writer, value_.imageAltText)
    writer.name("trailingIndicator")
    nullableStringAdapter.toJson(writer, value_.trailingIndicator)
    writer.endObject()
  }
}
