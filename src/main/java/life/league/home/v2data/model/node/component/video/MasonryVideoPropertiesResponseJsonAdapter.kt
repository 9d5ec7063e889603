/*
 * Reads and writes the video properties JSON object with Moshi, mapping four keys to nullable
 * strings. fromJson marks each key it reads in a bitmask. When all four keys appeared, it builds
 * the object through the plain constructor. Otherwise it uses a default-argument constructor that
 * is found by reflection and then cached, so absent keys take their declared defaults.
 */
package life.league.home.v2data.model.node.component.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryVideoPropertiesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryVideoPropertiesResponse>() {
  /**
   * Key order sets the indexes that selectName returns: url 0, thumbnail 1, altText 2, transcript
   * 3; a name that matches none gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "thumbnail", "altText",
      "transcript")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<MasonryVideoPropertiesResponse>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("MasonryVideoPropertiesResponse").append(')') }

  override fun fromJson(reader: JsonReader): MasonryVideoPropertiesResponse {
    var url: String? = null
    var thumbnail: String? = null
    var altText: String? = null
    var transcript: String? = null
    // All bits start set, and each key that is read clears its own bit (url is bit 0 through
    // transcript at bit 3), so a set bit means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          // The bit clears even when the JSON value is null, and that null is then passed as an
          // explicit null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          thumbnail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          altText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          transcript = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when bits 0 to 3 are all cleared; a body without transcript leaves
    // 0xfffffff8 and takes the reflected path.
    if (mask0 == 0xfffffff0.toInt()) {
      return MasonryVideoPropertiesResponse(
        url = url,
        thumbnail = thumbnail,
        altText = altText,
        transcript = transcript
      )
    } else {
      val localConstructor: Constructor<MasonryVideoPropertiesResponse> = this.constructorRef ?:
          MasonryVideoPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          url,
          thumbnail,
          altText,
          transcript,
          mask0,
          null
      )
    }
  }

  /**
   * A null value_ throws; otherwise all four keys are written in a fixed order.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryVideoPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.name("altText")
    nullableStringAdapter.toJson(writer, value_.altText)
    writer.name("transcript")
    nullableStringAdapter.toJson(writer, value_.transcript)
    writer.endObject()
  }
}
