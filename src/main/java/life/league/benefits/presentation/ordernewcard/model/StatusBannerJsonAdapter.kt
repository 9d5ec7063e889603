/*
 * Converts StatusBanner to and from a JSON object through Moshi. fromJson records in a bitmask
 * which of the three keys it read, and that mask picks between the plain constructor and a
 * reflective one that applies defaults for missing fields.
 */
package life.league.benefits.presentation.ordernewcard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class StatusBannerJsonAdapter(moshi: Moshi) : JsonAdapter<StatusBanner>() {
  /**
   * The index of each name here is the branch number that the when in fromJson selects on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableBannerLinkAdapter: JsonAdapter<BannerLink?> =
      moshi.adapter(BannerLink::class.java, emptySet(), "link")

  /**
   * Cached after the first reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StatusBanner>? = null

  override fun fromJson(reader: JsonReader): StatusBanner {
    var title: String? = null
    var description: String? = null
    var link: BannerLink? = null

    reader.beginObject()
    // All bits start set; bit 0 is title, bit 1 description and bit 2 link, and each is cleared
    // once its key is read.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys other than the three known names are dropped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          // A JSON null for title is an error, while a missing key just keeps the default.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
          mask = mask and 1.inv()
        }
        1 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description",
                reader)
          }
          mask = mask and 2.inv()
        }
        2 -> {
          link = nullableBannerLinkAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffff8.toInt()) {
      return StatusBanner(
          title = title!!,
          description = description!!,
          link = link
      )
    } else {
      // Example: JSON with only title leaves mask 0xfffffffe; its set bits 1 and 2 make this
      // constructor give description "" and link null.
      val localConstructor: Constructor<StatusBanner> = this.constructorRef ?:
          StatusBanner::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              BannerLink::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          title,
          description,
          link,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StatusBanner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("link")
    nullableBannerLinkAdapter.toJson(writer, value_.link)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("StatusBanner").append(')') }
}
