/*
 * Reads and writes GenericCarouselCard as a JSON object, using one shared String adapter for all
 * six properties. fromJson matches keys against the options table and fills locals that start at
 * the data class defaults. It builds the card once the object closes. toJson writes the same six
 * keys back in a fixed order.
 */
package life.league.home.data.models.widgets

@Suppress("unused")
class GenericCarouselCardJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<life.league.home.data.models.widgets.GenericCarouselCard>() {
  /**
   * Key order here fixes the indices that selectName returns, so each when branch in fromJson must
   * keep the same position. The names are the JSON keys, not the property names.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("title",
      "description",
      "overline",
      "image",
      "image_alt_text",
      "link_url")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "title")

  override fun toString(): kotlin.String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GenericCarouselCard").append(')')
  }

  override fun fromJson(reader: com.squareup.moshi.JsonReader):
      life.league.home.data.models.widgets.GenericCarouselCard {
    // Starting at "" means a key missing from the JSON leaves an empty string; for example,
    // {"title":"A"} yields title "A" and five empty fields.
    var title: kotlin.String? = ""
    var description: kotlin.String? = ""
    var overline: kotlin.String? = ""
    var imageUrl: kotlin.String? = ""
    var imageContentDescription: kotlin.String? = ""
    var deeplinkUrl: kotlin.String? = ""

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of these keys throws instead of keeping the default.
        0 -> title = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("description", "description", reader)
        2 -> overline = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("overline", "overline", reader)
        3 -> imageUrl = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("imageUrl", "image", reader)
        4 -> imageContentDescription = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("imageContentDescription",
            "image_alt_text", reader)
        5 -> deeplinkUrl = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("deeplinkUrl", "link_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The !! checks cannot fail here, since every local starts non-null and is only ever assigned
    // a non-null value.
    return life.league.home.data.models.widgets.GenericCarouselCard(
        title = title!!,
        description = description!!,
        overline = overline!!,
        imageUrl = imageUrl!!,
        imageContentDescription = imageContentDescription!!,
        deeplinkUrl = deeplinkUrl!!
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value: life.league.home.data.models.widgets.GenericCarouselCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, empty strings included, so a round trip keeps all six keys.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("overline")
    stringAdapter.toJson(writer, value.overline)
    writer.name("image")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("image_alt_text")
    stringAdapter.toJson(writer, value.imageContentDescription)
    writer.name("link_url")
    stringAdapter.toJson(writer, value.deeplinkUrl)
    writer.endObject()
  }
}
