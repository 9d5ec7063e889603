/*
 * Reads and writes Content as a JSON object of three optional strings. fromJson clears one mask
 * bit per key it meets, then builds Content directly when all three were present. Otherwise it
 * uses the reflected default-argument constructor cached in constructorRef, so absent keys take
 * their declared defaults. toJson writes all three keys in a fixed order.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Content>() {
  /**
   * Indexes follow this order: 0 currentText, 1 image, 2 prefixText.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentText", "image",
      "prefixText")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currentText")

  @Volatile
  private var constructorRef: Constructor<Content>? = null

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Content {
    reader.beginObject()
    var currentText: String? = null
    var image: String? = null
    var prefixText: String? = null
    // Each bit still set marks a property absent from the JSON, so its default is used.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          currentText = nullableStringAdapter.fromJson(reader)
          // An absent currentText defaults to null anyway, so for it the bit only matters to the
          // constructor call.
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          prefixText = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared, i.e. every key was read.
    if (mask == 0xfffffff8.toInt()) {
      return Content(
        currentText = currentText,
        image = image,
        prefixText = prefixText
      )
    }
    val localConstructor: Constructor<Content>? = this.constructorRef
    return if (localConstructor == null) {
      // With only image present the mask is 0xfffffffd, so currentText becomes null and prefixText
      // "".
      val constructor =
        Content::class.java.getDeclaredConstructor(java.lang.String::class.java,
              java.lang.String::class.java, java.lang.String::class.java, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      constructor.newInstance(
          currentText, 
          image, 
          prefixText, 
          mask, 
          null)
    } else {
      localConstructor.newInstance(
          currentText, 
          image, 
          prefixText, 
          mask, 
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Content?) {
    when {
      // Only a null Content throws; null fields are passed on to the string adapter.
      value_ == null -> throw
          NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentText")
    nullableStringAdapter.toJson(writer, value_.currentText)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("prefixText")
    nullableStringAdapter.toJson(writer, value_.prefixText)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(29).append("GeneratedJsonAdapter(Content)").toString()
}
