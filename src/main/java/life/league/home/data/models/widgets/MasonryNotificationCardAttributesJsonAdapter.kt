/*
 * Converts MasonryNotificationCardAttributes to and from JSON objects with Moshi. Reading matches
 * each key against a fixed option list, decodes its value with one shared String adapter and
 * records in a bit mask which of the five fields appeared. When all five appeared, the data class
 * is built directly; otherwise a cached reflective constructor receives the mask so that missing
 * fields take their declared defaults. Writing always emits all five keys in a fixed order.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryNotificationCardAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryNotificationCardAttributes>() {
  /**
   * The indices 0 to 4 that selectName returns follow this order, and the when branches in
   * fromJson rely on it; reordering the names would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eyebrow", "heading", "subheading",
      "info", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "highlightedText")

  @Volatile
  private var constructorRef: Constructor<MasonryNotificationCardAttributes>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("MasonryNotificationCardAttributes")
      append(')')
  }

  override fun fromJson(reader: JsonReader): MasonryNotificationCardAttributes {
    reader.beginObject()
    var highlightedText: String? = null
    var heading: String? = null
    var subHeading: String? = null
    var info: String? = null
    var deeplinkUrl: String? = null
    // The mask starts with all bits set, and each field found clears its own bit, bits 0 to 4 for
    // eyebrow through url. For example, a body with only heading and url gives -1 with 0x2 and
    // 0x10 cleared, which is 0xffffffed.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the five keys throws rather than falling back to the
        // default.
        0 -> {
          // eyebrow
          highlightedText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("highlightedText", "eyebrow", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          // heading
          heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          // subheading
          subHeading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subHeading", "subheading", reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          // info
          info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          // url
          deeplinkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplinkUrl", "url", reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means all five low bits were cleared, so every field was read and no default is
    // needed.
    return if (mask == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      MasonryNotificationCardAttributes(
        highlightedText = highlightedText ?: "",
        heading = heading ?: "",
        subHeading = subHeading ?: "",
        info = info ?: "",
        deeplinkUrl = deeplinkUrl ?: "",
      )
    } else {
      // The extra Int and marker parameters belong to Kotlin's default-argument constructor. For
      // each bit still set in the mask, that constructor uses the declared default in place of the
      // empty string passed here.
      val localConstructor: Constructor<MasonryNotificationCardAttributes> = this.constructorRef ?:
          MasonryNotificationCardAttributes::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
          highlightedText ?: "",
           heading ?: "",
           subHeading ?: "",
          info ?: "",
           deeplinkUrl ?: "",
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryNotificationCardAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All five keys are written even when a value is empty. Output from this method therefore
    // takes the direct-constructor branch when fromJson reads it back.
    writer.name("eyebrow")
    stringAdapter.toJson(writer, value_.highlightedText)
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("subheading")
    stringAdapter.toJson(writer, value_.subHeading)
    writer.name("info")
    stringAdapter.toJson(writer, value_.info)
    writer.name("url")
    stringAdapter.toJson(writer, value_.deeplinkUrl)
    writer.endObject()
  }
}
