/*
 * Converts HeroBannerMobileTraits to and from a JSON object, sharing one String, one Boolean and
 * one nullable Int adapter across its four properties. fromJson seeds locals with the data class
 * defaults and overwrites them as known keys arrive. It skips unknown keys and builds the object
 * after the closing brace. toJson writes all four keys in a fixed order.
 */
package life.league.home.data.models.widgets

@Suppress("unused")
class HeroBannerMobileTraitsJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<life.league.home.data.models.widgets.HeroBannerMobileTraits>() {
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options
      .of("backgroundColor", "curved", "imageHeight", "includeSafeArea")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "backgroundColour")

  private val booleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean> =
      moshi.adapter(kotlin.Boolean::class.java, emptySet(), "curvedFlag")

  /**
   * javaObjectType requests the boxed Integer adapter, which can read and write null, unlike the
   * primitive int one.
   */
  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int?> =
      moshi.adapter(kotlin.Int::class.javaObjectType, emptySet(), "imageHeight")

  override fun toString(): kotlin.String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HeroBannerMobileTraits").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader):
      life.league.home.data.models.widgets.HeroBannerMobileTraits {
    var backgroundColour: kotlin.String? = ""
    var curvedFlag: kotlin.Boolean? = false
    // Only imageHeight may end up null, either from a missing key or an explicit JSON null, so it
    // skips the !! check below.
    var imageHeight: kotlin.Int? = null
    // safeAreaFlag starts true, so {"curved":true} yields colour "", curvedFlag true, imageHeight
    // null and safeAreaFlag true.
    var safeAreaFlag: kotlin.Boolean? = true
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> backgroundColour = stringAdapter.fromJson(reader) ?:
            throw com.squareup.moshi.internal.Util.unexpectedNull("backgroundColour",
            "backgroundColor", reader)

        // Unlike imageHeight, a JSON null for either flag throws rather than falling back to its
        // default.
        1 -> curvedFlag = booleanAdapter.fromJson(reader) ?:
            throw com.squareup.moshi.internal.Util.unexpectedNull("curvedFlag", "curved", reader)

        2 -> imageHeight = nullableIntAdapter.fromJson(reader)
        3 -> safeAreaFlag = booleanAdapter.fromJson(reader) ?:
            throw com.squareup.moshi.internal.Util.unexpectedNull("safeAreaFlag",
            "includeSafeArea", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return life.league.home.data.models.widgets.HeroBannerMobileTraits(
        backgroundColour = backgroundColour!!,
        curvedFlag = curvedFlag!!,
        imageHeight = imageHeight,
        safeAreaFlag = safeAreaFlag!!
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value: life.league.home.data.models.widgets.HeroBannerMobileTraits?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value.backgroundColour)
    writer.name("curved")
    booleanAdapter.toJson(writer, value.curvedFlag)
    writer.name("imageHeight")
    // A null height goes through the nullable adapter rather than throwing.
    nullableIntAdapter.toJson(writer, value.imageHeight)
    writer.name("includeSafeArea")
    booleanAdapter.toJson(writer, value.safeAreaFlag)
    writer.endObject()
  }
}
