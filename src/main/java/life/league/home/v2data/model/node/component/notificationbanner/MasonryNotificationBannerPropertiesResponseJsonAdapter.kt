/*
 * Converts MasonryNotificationBannerPropertiesResponse to and from a JSON object with the keys
 * heading, body, image and imageAltText, using one shared String adapter for all four values.
 * fromJson clears mask bits 0 to 3 as each key arrives. It then builds the object directly when
 * all four keys were seen, or otherwise through a cached reflected constructor that lets Kotlin
 * supply the empty-string defaults for the rest. toJson always writes all four keys.
 */
package life.league.home.v2data.model.node.component.notificationbanner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryNotificationBannerPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryNotificationBannerPropertiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "body", "image",
      "imageAltText")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<MasonryNotificationBannerPropertiesResponse>? = null

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("MasonryNotificationBannerPropertiesResponse")
      append(')')
  }

  override fun fromJson(reader: JsonReader): MasonryNotificationBannerPropertiesResponse {
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var dismissIconDescription: String? = null
    // Bit n tracks constructor parameter n and stays set while its key has not been seen.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("title", "heading", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("description", "body", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          imageUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("imageUrl", "image", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          dismissIconDescription = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dismissIconDescription", "imageAltText", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff0 only when bits 0 to 3 are all cleared, which means every field
    // was assigned and each cast below holds.
    if (mask == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return MasonryNotificationBannerPropertiesResponse(
        title = title as String,
        description = description as String,
        imageUrl = imageUrl as String,
        dismissIconDescription = dismissIconDescription as String
      )
    } else {
      // For example, JSON with only heading and body leaves the mask at 0xfffffffc, so this
      // constructor keeps imageUrl and dismissIconDescription at their empty-string defaults.
      @Suppress("UNCHECKED_CAST") val localConstructor:
          Constructor<MasonryNotificationBannerPropertiesResponse> =
          this.constructorRef ?:
              MasonryNotificationBannerPropertiesResponse::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        title,
        description,
        imageUrl,
        dismissIconDescription,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryNotificationBannerPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the JSON names rather than the Kotlin property names, so output read back through
    // fromJson fills the same fields.
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.description)
    writer.name("image")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("imageAltText")
    stringAdapter.toJson(writer, value_.dismissIconDescription)
    writer.endObject()
  }
}
