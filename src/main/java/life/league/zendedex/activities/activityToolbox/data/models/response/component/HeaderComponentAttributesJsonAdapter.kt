/*
 * Converts HeaderComponentAttributes to and from a JSON object with the keys imageUrl, alt,
 * progressPercentage and campaignName. fromJson reads the keys in any order and skips unknown
 * ones. It calls the constructor directly, since no parameter has a default and no mask is needed.
 * toJson writes all four keys in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeaderComponentAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HeaderComponentAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "alt",
      "progressPercentage", "campaignName")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "imageUrl")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null can be read as a Kotlin
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "progressPercentage")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "campaignName")

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(HeaderComponentAttributes)")
  }

  override fun fromJson(reader: JsonReader): HeaderComponentAttributes {
    var imageUrl: String? = null
    var imageAlt: String? = null
    var progressPercentage: Int? = null
    var campaignName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is imageUrl, 1 is "alt", 2 is progressPercentage and 3 is campaignName, following
      // the options order.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        // Errors name both the Kotlin property imageAlt and the JSON key "alt".
        1 -> imageAlt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageAlt",
            "alt", reader)
        // A key that is absent and a key set to JSON null both leave this null.
        2 -> progressPercentage = nullableIntAdapter.fromJson(reader)
        3 -> campaignName = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A missing required key throws here only after the whole object has been consumed.
    return HeaderComponentAttributes(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        imageAlt = imageAlt ?: throw Util.missingProperty("imageAlt", "alt", reader),
        progressPercentage = progressPercentage,
        campaignName = campaignName
    )
  }

  override fun toJson(writer: JsonWriter, value_: HeaderComponentAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)

    writer.name("alt")
    stringAdapter.toJson(writer, value_.imageAlt)

    writer.name("progressPercentage")
    nullableIntAdapter.toJson(writer, value_.progressPercentage)

    writer.name("campaignName")
    nullableStringAdapter.toJson(writer, value_.campaignName)

    writer.endObject()
  }
}
