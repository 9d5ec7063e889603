/*
 * Reads and writes MasonryVerticalLayoutPropertiesResponse as a JSON object with five keys, using
 * one adapter per value type that is shared by fields of the same type. fromJson records each key
 * it sees by clearing a bit in a mask. When all five keys were present it calls the constructor
 * directly. Otherwise it calls a cached reflective default-arguments constructor, so absent keys
 * take the class's defaults. toJson writes the five keys in declaration order.
 */
package life.league.home.v2data.model.node.component.verticallayout

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MasonryVerticalLayoutPropertiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryVerticalLayoutPropertiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "headerButtonLabel",
      "body", "spacing", "isSemanticList")

  /**
   * Shared by heading, headerButtonLabel and body.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "heading")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "spacing")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSemanticList")

  @Volatile
  private var constructorRef: Constructor<MasonryVerticalLayoutPropertiesResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryVerticalLayoutPropertiesResponse {
    var heading: String? = null
    var headerButtonLabel: String? = null
    var body: String? = null
    var spacing: String? = null
    var isSemanticList: Boolean? = null
    // Bit i stands for the option at index i and stays set until that key is read; a set bit tells
    // the default constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // heading, headerButtonLabel and body cannot be JSON null, since a null value throws
        // unexpectedNull; leaving the key out is allowed and yields the empty-string default.
        0 -> {
          // heading
          heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // headerButtonLabel
          headerButtonLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerButtonLabel", "headerButtonLabel", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // body
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // A null here still clears the bit and is kept as null, which for spacing and
        // isSemanticList is the same as their default.
        3 -> {
          // spacing
          spacing = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // isSemanticList
          isSemanticList = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has the low five bits cleared, so every key was read and the three string locals
    // are non-null, which is what lets the casts succeed.
    return if (mask0 == 0xffffffe0.toInt()) {
      MasonryVerticalLayoutPropertiesResponse(
        heading = heading as String,
        headerButtonLabel = headerButtonLabel as String,
        body = body as String,
        spacing = spacing,
        isSemanticList = isSemanticList,
      )
    } else {
      // For example, {"heading":"Hi"} leaves mask0 at 0xfffffffe, so bits 1 to 4 are set. The
      // constructor then gives headerButtonLabel and body "" and gives spacing and isSemanticList
      // null, ignoring the null locals passed for them.
      val localConstructor: Constructor<MasonryVerticalLayoutPropertiesResponse> =
          this.constructorRef ?:
          MasonryVerticalLayoutPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
          }
      localConstructor.newInstance(
          heading,
          headerButtonLabel,
          body,
          spacing,
          isSemanticList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, response: MasonryVerticalLayoutPropertiesResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, response.heading)
    writer.name("headerButtonLabel")
    stringAdapter.toJson(writer, response.headerButtonLabel)
    writer.name("body")
    stringAdapter.toJson(writer, response.body)
    writer.name("spacing")
    nullableStringAdapter.toJson(writer, response.spacing)
    writer.name("isSemanticList")
    nullableBooleanAdapter.toJson(writer, response.isSemanticList)
    writer.endObject()
  }

  /**
   * 61 is the exact length of the resulting string.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("MasonryVerticalLayoutPropertiesResponse").append(')')
    }
}
