/*
 * Reads and writes CardBannerLink as a JSON object with required string keys text and url. One
 * String adapter is shared for both keys.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardBannerLinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardBannerLink>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "url",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(CardBannerLink)"

    override fun fromJson(reader: JsonReader): CardBannerLink {
        var text: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws unexpectedNull at once. Unknown keys are
                // skipped, and a repeated key keeps its last value.
                0 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Neither field has a default, so no mask is kept, and a key missing from the object
        // throws missingProperty here.
        return CardBannerLink(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    /**
     * Always emits text then url, so the output key order is fixed whatever the input order was.
     */
    override fun toJson(writer: JsonWriter, value: CardBannerLink?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
