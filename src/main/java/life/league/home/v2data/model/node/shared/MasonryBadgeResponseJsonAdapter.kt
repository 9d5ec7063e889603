/*
 * Reads and writes MasonryBadgeResponse JSON with Moshi, using one string adapter for the four
 * text fields and a boolean adapter for applyIconTint. fromJson fills locals and clears one mask
 * bit per field it sees. If all five appear, it calls the constructor directly; otherwise it uses
 * the cached defaults constructor, so missing fields take their declared defaults.
 */
package life.league.home.v2data.model.node.shared

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryBadgeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryBadgeResponse>() {
  /**
   * Index order must match the when branches; body and image feed text and iconUrl.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("body", "image", "imageAltText", "backgroundColor", "applyIconTint")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "text")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "applyIconTint")

  @Volatile
  private var constructorRef: Constructor<MasonryBadgeResponse>? = null

  /**
   * 42 is the exact length: 21 characters of prefix, 20 of class name and 1 bracket.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MasonryBadgeResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MasonryBadgeResponse {
    // This false never acts as the default by itself: when the field is absent, bit 4 stays set
    // and the defaults constructor supplies the declared value.
    var applyIconTint: Boolean? = false
    var text: String? = null
    var iconUrl: String? = null
    var iconContentDescription: String? = null
    var backgroundColor: String? = null
    // One bit per constructor parameter; a cleared bit means the value was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws rather than falling back to the empty default; only an
          // absent field leads to defaults.
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "body",
              reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
              "image", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          iconContentDescription = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("iconContentDescription", "imageAltText", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          backgroundColor = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          applyIconTint = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("applyIconTint", "applyIconTint", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every parameter was read, so the primary constructor is enough.
    if (mask0 == -32) {
      return MasonryBadgeResponse(
          text = text as String,
          iconUrl = iconUrl as String,
          iconContentDescription = iconContentDescription as String,
          backgroundColor = backgroundColor as String,
          applyIconTint = applyIconTint as Boolean
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values.
    val localConstructor: Constructor<MasonryBadgeResponse> = this.constructorRef
        ?: MasonryBadgeResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        text,
        iconUrl,
        iconContentDescription,
        backgroundColor,
        applyIconTint,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, response: MasonryBadgeResponse?) {
    // Null is refused; wrap the adapter with nullSafe to write nullable badges.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, response.text)
    writer.name("image")
    stringAdapter.toJson(writer, response.iconUrl)
    writer.name("imageAltText")
    stringAdapter.toJson(writer, response.iconContentDescription)
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, response.backgroundColor)
    writer.name("applyIconTint")
    booleanAdapter.toJson(writer, response.applyIconTint)
    writer.endObject()
  }
}
