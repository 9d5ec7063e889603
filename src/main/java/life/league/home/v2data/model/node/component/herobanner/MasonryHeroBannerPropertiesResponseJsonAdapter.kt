/*
 * Converts a masonry hero banner properties object between JSON and
 * MasonryHeroBannerPropertiesResponse using Moshi. fromJson reads each known key through an
 * adapter shared by all fields of the same type and records in a bit mask which of the eleven keys
 * appeared. When every key was present it calls the constructor directly; otherwise it invokes the
 * synthetic defaults constructor by reflection and caches it for later calls. Unknown keys are
 * skipped when reading, and toJson writes all eleven keys in a fixed order.
 */
package life.league.home.v2data.model.node.component.herobanner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryHeroBannerPropertiesResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<MasonryHeroBannerPropertiesResponse>() {
  /**
   * The order of these names fixes the index selectName returns, so the when branches and the bit
   * each one clears must keep matching it; reordering would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eyebrow", "heading", "body",
      "buttonLabel", "buttonIcon", "image", "imageAltText", "icon", "curved", "includeSafeArea",
      "imageHeight")

  /**
   * Shared by all eight text keys, both when reading and when writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "eyebrowText")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "curvedBottomFlag")

  /**
   * A JSON null for imageHeight is stored without a null check, so the property ends up null
   * instead of the read failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "imageHeight")

  @Volatile
  private var constructorRef: Constructor<MasonryHeroBannerPropertiesResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryHeroBannerPropertiesResponse {
    var eyebrowText: String? = null
    var headingText: String? = null
    var bodyText: String? = null
    var buttonText: String? = null
    var buttonIcon: String? = null
    var imageUrl: String? = null
    var imageContentDescription: String? = null
    var iconUrl: String? = null
    // The two flags start as false, not null, because the reflective path passes them to primitive
    // boolean parameters, where null would fail; when the key is absent, its set mask bit makes
    // the default win anyway.
    var curvedBottomFlag: Boolean? = false
    var includeSafeArea: Boolean? = false
    var imageHeight: Int? = null
    // Every bit starts set; reading key i clears bit i, so a set bit among the low eleven marks a
    // key the JSON lacked.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for any text key throws a JsonDataException naming both the
          // property and the JSON key instead of storing null.
          eyebrowText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "eyebrowText", "eyebrow", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          headingText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "headingText", "heading", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bodyText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyText", "body",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          buttonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText",
              "buttonLabel", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          buttonIcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonIcon",
              "buttonIcon", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          imageContentDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "imageContentDescription", "imageAltText", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          curvedBottomFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "curvedBottomFlag", "curved", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          includeSafeArea = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "includeSafeArea", "includeSafeArea", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // An explicit null is kept and still clears the bit, so it replaces the default with
          // null.
          imageHeight = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has exactly the low eleven bits clear, which means every key was read; for
    // example, if only imageHeight (bit 10) is missing, mask0 ends as 0xfffffc00, this test fails
    // and the reflective path runs.
    if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonryHeroBannerPropertiesResponse(
          eyebrowText = eyebrowText as String,
          headingText = headingText as String,
          bodyText = bodyText as String,
          buttonText = buttonText as String,
          buttonIcon = buttonIcon as String,
          imageUrl = imageUrl as String,
          imageContentDescription = imageContentDescription as String,
          iconUrl = iconUrl as String,
          curvedBottomFlag = curvedBottomFlag as Boolean,
          includeSafeArea = includeSafeArea as Boolean,
          imageHeight = imageHeight
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      val localConstructor: Constructor<MasonryHeroBannerPropertiesResponse> =
          this.constructorRef ?: MasonryHeroBannerPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to ignore in favour of defaults,
      // and the trailing null fills the marker parameter; missing text keys arrive here as null
      // with their bits still set.
      return localConstructor.newInstance(eyebrowText, headingText, bodyText, buttonText,
          buttonIcon, imageUrl, imageContentDescription, iconUrl, curvedBottomFlag, includeSafeArea,
          imageHeight, mask0, null)
    }
  }

  /**
   * Writes every key, including imageHeight when it is null; a null object itself is rejected, so
   * callers that need to write nulls must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MasonryHeroBannerPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eyebrow")
    stringAdapter.toJson(writer, value_.eyebrowText)
    writer.name("heading")
    stringAdapter.toJson(writer, value_.headingText)
    writer.name("body")
    stringAdapter.toJson(writer, value_.bodyText)
    writer.name("buttonLabel")
    stringAdapter.toJson(writer, value_.buttonText)
    writer.name("buttonIcon")
    stringAdapter.toJson(writer, value_.buttonIcon)
    writer.name("image")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("imageAltText")
    stringAdapter.toJson(writer, value_.imageContentDescription)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("curved")
    booleanAdapter.toJson(writer, value_.curvedBottomFlag)
    writer.name("includeSafeArea")
    booleanAdapter.toJson(writer, value_.includeSafeArea)
    writer.name("imageHeight")
    nullableIntAdapter.toJson(writer, value_.imageHeight)
    writer.endObject()
  }

  /**
   * 57 is only the builder's initial capacity, not a length limit.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("MasonryHeroBannerPropertiesResponse").append(')')
    }
}
