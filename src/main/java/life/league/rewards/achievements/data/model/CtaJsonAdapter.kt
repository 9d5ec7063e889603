/*
 * Reads and writes Cta as a JSON object. fromJson matches each key by its index in options, reads
 * both strings through one shared String adapter and skips unknown keys. It builds Cta only after
 * the object closes. toJson writes title and then url.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for Cta (the form Moshi's code generator gives a @JsonClass(generateAdapter)
 * class): title and url are both required.
 */
class CtaJsonAdapter(moshi: Moshi) : JsonAdapter<Cta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")
    /**
     * Both title and url are read and written through this single String adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): Cta {
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // An explicit null url throws here at once. {"title":"Go"} with no url gets past
                // the loop and throws at the constructor call instead.
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When a key repeats, the last value read is the one kept.
        return Cta(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Cta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Cta)"
}
