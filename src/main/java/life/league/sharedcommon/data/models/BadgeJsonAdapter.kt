/*
 * Reads and writes Badge as a JSON object of four optional strings, using one shared string
 * adapter for every field. fromJson walks the keys and tracks which of the four it saw in a bit
 * mask. If all four appeared, it builds Badge directly; otherwise it uses the default-argument
 * constructor, found by reflection and cached in constructorRef. toJson always writes the four
 * keys in a fixed order.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BadgeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Badge>() {
  /**
   * Key order fixes the indexes selectName returns: 0 for badgeBackgroundColor through 3 for
   * imageAltText.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "badgeBackgroundColor", "body", "image", "imageAltText")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "badgeBackgroundColor")

  /**
   * Filled on first use; volatile so other threads see it, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Badge>? = null

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Badge {
    reader.beginObject()
    var badgeBackgroundColor: String? = null
    var body: String? = null
    var image: String? = null
    var imageAltText: String? = null
    // Each bit still set marks a property absent from the JSON, so its default is used.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys lose both name and value, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          badgeBackgroundColor = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null stays null
          // instead of becoming "".
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          body = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          imageAltText = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // Every key present clears bits 0 to 3, turning -1 into 0xfffffff0, so no default is needed.
    if (mask == 0xfffffff0.toInt()) {
      return Badge(
        badgeBackgroundColor = badgeBackgroundColor,
        body = body,
        image = image,
        imageAltText = imageAltText
      )
    }
    val localConstructor: Constructor<Badge>? = this.constructorRef
    return if (localConstructor == null) {
      // Arguments are the four fields, then the mask telling Kotlin which to default, then a
      // marker passed as null; with only body present the mask is 0xfffffffd and the other three
      // become "".
      val constructor =
        Badge::class.java.getDeclaredConstructor(
              java.lang.String::class.java, 
              java.lang.String::class.java, 
              java.lang.String::class.java, 
              java.lang.String::class.java, 
              Integer.TYPE, 
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      constructor.newInstance(
          badgeBackgroundColor, 
          body, 
          image, 
          imageAltText, 
          mask, 
          null)
    } else {
      localConstructor.newInstance(
          badgeBackgroundColor, 
          body, 
          image, 
          imageAltText, 
          mask, 
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Badge?) {
    when {
      // A null Badge is rejected, while null fields go through the string adapter as JSON nulls.
      value_ == null -> throw
          NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("badgeBackgroundColor")
    nullableStringAdapter.toJson(writer, value_.badgeBackgroundColor)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("imageAltText")
    nullableStringAdapter.toJson(writer, value_.imageAltText)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(27).append("GeneratedJsonAdapter(Badge)").toString()
}
