/*
 * Converts HistoryItemContentResponse to and from JSON with Moshi for the fields currentText,
 * suffixText and image. fromJson reads the object in one pass, keeps each known value, clears its
 * mask bit and skips any other name. When all three bits are cleared, the mask equals 0xfffffff8
 * and the primary constructor is called. When any bit is still set, the cached reflective defaults
 * constructor receives the mask and fills the missing fields with their defaults. toJson always
 * writes all three fields.
 */
package life.league.zendedex.history.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see [HistoryItemContentResponse]
 */
class HistoryItemContentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HistoryItemContentResponse>() {

  /**
   * The list order fixes the indices 0, 1 and 2 that the when below dispatches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentText",
      "suffixText", "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currentText")

  @Volatile
  private var constructorRef: Constructor<HistoryItemContentResponse>? = null

  override fun fromJson(reader: JsonReader): HistoryItemContentResponse {
    var currentText: String? = null
    var suffixText: String? = null
    var image: String? = null
    // Bits still set mark properties absent from the JSON, which take their defaults.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; its bit is already cleared, so the result
        // matches a single occurrence of the last value.
        0 -> {
          currentText = stringAdapter.fromJson(reader)
          if (currentText == null) {
            throw Util.unexpectedNull("currentText", "currentText", reader)
          }
          mask = mask and (0x00000001).inv()
        }
        1 -> {
          suffixText = stringAdapter.fromJson(reader)
          if (suffixText == null) {
            throw Util.unexpectedNull("suffixText", "suffixText", reader)
          }
          mask = mask and (0x00000002).inv()
        }
        2 -> {
          image = stringAdapter.fromJson(reader)
          // A JSON null throws here rather than falling back to the default.
          if (image == null) {
            throw Util.unexpectedNull("image", "image", reader)
          }
          mask = mask and (0x00000004).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"suffixText":"s"} clears only bit 1 and gives 0xfffffffd. currentText and image
    // then reach the reflective constructor as null with their bits set, and both become empty
    // strings.
    if (mask == 0xfffffff8.toInt()) {
      return HistoryItemContentResponse(
          currentText = currentText as String,
          suffixText = suffixText as String,
          image = image as String
      )
    } else {
      val localConstructor: Constructor<HistoryItemContentResponse> = this.constructorRef
          ?: HistoryItemContentResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
          currentText,
          suffixText,
          image,
          mask,
          null
      )
    }
  }

  /**
   * A null value is refused; callers that need to write null must use the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: HistoryItemContentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentText")
    stringAdapter.toJson(writer, value_.currentText)
    writer.name("suffixText")
    stringAdapter.toJson(writer, value_.suffixText)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  public override fun toString(): String {
    return "GeneratedJsonAdapter(HistoryItemContentResponse)"
  }
}
