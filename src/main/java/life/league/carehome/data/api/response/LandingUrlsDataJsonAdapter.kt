package life.league.carehome.data.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes LandingUrlsData as a JSON object with one required string key, "url". fromJson
 * loops over the keys, keeps the "url" string, drops anything else, and checks after the loop that
 * a url was found; toJson emits {"url": value}.
 */
public class LandingUrlsDataJsonAdapter(moshi: Moshi) : JsonAdapter<LandingUrlsData>() {

    /**
     * The option table has one entry, so selectName can only return 0, for "url", or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    override fun fromJson(reader: JsonReader): LandingUrlsData {
        reader.beginObject()
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null url in the JSON throws here instead of reaching the non-null field.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys such as "title" are skipped whole, name and value both.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"title":"x"}, url stays null and this throws a missing-property error.
        return LandingUrlsData(
            url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: LandingUrlsData?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, `value`.url)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("LandingUrlsData").append(')')
    }
}
