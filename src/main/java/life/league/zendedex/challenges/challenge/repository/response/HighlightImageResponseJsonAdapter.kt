/*
 * Converts HighlightImageResponse to and from a JSON object with the keys imageUrl and type, and
 * both are read and written through one string adapter. fromJson reads the object once, records in
 * a bit mask which of the two keys it saw, and skips any other keys. When both keys are present it
 * calls the data class constructor directly. Otherwise it passes the mask to Kotlin's
 * default-argument constructor, so the missing keys take their empty-string defaults.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for type [HighlightImageResponse].
 */
public class HighlightImageResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HighlightImageResponse>() {
  /**
   * Position in this list is the index selectName returns, so 0 means imageUrl and 1 means type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "type")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "imageUrl")

  @Volatile
  private var constructorRef: Constructor<HighlightImageResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "HighlightImageResponse" + ")"

  override fun fromJson(reader: JsonReader): HighlightImageResponse {
    var imageUrl: String? = null
    var type: String? = null
    // All bits start set: bit 0 stands for imageUrl not yet read and bit 1 for type not yet read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value throws here instead of falling back to its
        // default.
        0 -> {
            // imageUrl
            imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                "imageUrl", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // type
            type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with both keys read the mask is 0xfffffffc, but with only imageUrl it stays
    // 0xfffffffe, so bit 1 tells the defaults constructor to supply type.
    if (mask0 == 0xfffffffc.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return HighlightImageResponse(
            imageUrl as String,
            type as String
        )
    }
    // The constructor is found lazily and cached, and @Volatile makes the cached value visible
    // across threads. Two first calls running at once may each look it up, and they store equal
    // results.
    val localConstructor: Constructor<HighlightImageResponse> = this.constructorRef ?:
        HighlightImageResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it}
    // The trailing null fills the marker parameter, which only sets this constructor's signature
    // apart from the public one.
    return localConstructor.newInstance(
        imageUrl,
        type,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: HighlightImageResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
