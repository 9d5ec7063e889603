/*
 * Converts HistoryItemBadgeResponse to and from JSON with Moshi, reading the four string fields by
 * name and writing them back in a fixed order. fromJson walks the object once, stores each known
 * field in a local and clears that field's bit in a mask, and skips unknown names. After the
 * object closes, the mask picks the path. When every field was seen, the primary constructor is
 * called directly. Otherwise the Kotlin defaults constructor is found by reflection, cached in
 * constructorRef and given the mask, so absent fields take their defaults. The one stringAdapter
 * serves every field in both directions.
 */
package life.league.zendedex.history.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see [HistoryItemBadgeResponse]
 */
class HistoryItemBadgeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HistoryItemBadgeResponse>() {

  /**
   * The position of each name in this list is the index selectName returns, which the when
   * branches below match on, so reordering the list would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "image",
      "imageAltText", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  @Volatile
  private var constructorRef: Constructor<HistoryItemBadgeResponse>? = null

  override fun fromJson(reader: JsonReader): HistoryItemBadgeResponse {
    var body: String? = null
    var image: String? = null
    var imageAltText: String? = null
    var type: String? = null
    // Bits still set mark properties absent from the JSON, which take their defaults.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          body = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected even though the property has a default; only an
          // absent key leads to the default value.
          if (body == null) {
            throw Util.unexpectedNull("body", "body", reader)
          }
          mask = mask and (0x00000001).inv()
        }
        1 -> {
          image = stringAdapter.fromJson(reader)
          if (image == null) {
            throw Util.unexpectedNull("image", "image", reader)
          }
          mask = mask and (0x00000002).inv()
        }
        2 -> {
          imageAltText = stringAdapter.fromJson(reader)
          if (imageAltText == null) {
            throw Util.unexpectedNull("imageAltText", "imageAltText", reader)
          }
          mask = mask and (0x00000004).inv()
        }
        3 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask = mask and (0x00000008).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"body":"x"} clears only bit 0 and leaves 0xfffffffe. That takes the reflective
    // branch, where image, imageAltText and type default to empty strings.
    if (mask == 0xfffffff0.toInt()) {
      return HistoryItemBadgeResponse(
          body = body as String,
          image = image as String,
          imageAltText = imageAltText as String,
          type = type as String
      )
    } else {
      // The constructor is looked up once and reused on later calls; the trailing null passed
      // below fills the marker parameter.
      val localConstructor: Constructor<HistoryItemBadgeResponse> = this.constructorRef
          ?: HistoryItemBadgeResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
          body,
          image,
          imageAltText,
          type,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HistoryItemBadgeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("imageAltText")
    stringAdapter.toJson(writer, value_.imageAltText)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  public override fun toString(): String {
    return "GeneratedJsonAdapter(HistoryItemBadgeResponse)"
  }
}
