/*
 * Converts BannerData to and from JSON with Moshi. fromJson reads the three string fields in any
 * order, skips unknown names and throws on an explicit null. It also records in a bit mask which
 * fields it has read. That mask then chooses between the primary constructor and Kotlin's
 * default-arguments constructor, which is looked up once and cached. toJson always writes all
 * three fields.
 */
package life.league.sharedcommon.masonry.widgets.claimsbanner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<BannerData>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("bannerDescription", "bannerTitle", "bannerType")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "bannerDescription")

  @Volatile private var constructorRef: Constructor<BannerData>? = null

  override fun fromJson(reader: JsonReader): BannerData {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    // Every bit starts set, and reading field n clears bit n. For example, reading only
    // bannerTitle leaves ...11111101, so bits 0 and 2 stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "bannerDescription", "bannerDescription", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "bannerTitle", "bannerTitle", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          result2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "bannerType", "bannerType", reader)
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // 0x7.inv() means bits 0–2 are all cleared, so every field was read, the results are non-null
    // and the casts hold.
    return if (mask0 == 0x7.inv()) {
      // All parameters present - use primary constructor
      BannerData(
        bannerDescription = result0 as String,
        bannerTitle = result1 as String,
        bannerType = result2 as String
      )
    } else {
      // Some parameters are absent - use reflection
      val constructor = this.constructorRef ?:
          BannerData::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorRef = it}
      // The default-arguments constructor uses each set bit in the mask to use the empty-string
      // default for that field in place of its null result.
      constructor.newInstance(
          /* bannerDescription = */ result0,
          /* bannerTitle = */ result1,
          /* bannerType = */ result2,
          /* mask0 = */ mask0,
          /* constructorMarker = */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BannerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bannerDescription")
    stringAdapter.toJson(writer, value_.bannerDescription)
    writer.name("bannerTitle")
    stringAdapter.toJson(writer, value_.bannerTitle)
    writer.name("bannerType")
    stringAdapter.toJson(writer, value_.bannerType)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BannerData").append(')')
    }
}
