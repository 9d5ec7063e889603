/*
 * Reads and writes EmptyState as a JSON object with the keys title, description and cta. fromJson
 * reads each key into a nullable local and builds EmptyState only after endObject, so the keys may
 * come in any order. toJson writes the same three keys back in a fixed order.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmptyStateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmptyState>() {
    /**
     * selectName returns the position of a key in this list, so the when branches in fromJson must
     * follow it: title is 0, description is 1 and cta is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "cta")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val ctaAdapter: JsonAdapter<Cta> = moshi.adapter(Cta::class.java, emptySet(), "cta")

    override fun fromJson(reader: JsonReader): EmptyState {
        var title: String? = null
        var description: String? = null
        var cta: Cta? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, as in {"title":null}, fails here at once; a repeated key just
                // overwrites the earlier value.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> cta = ctaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
                -1 -> {
                    // An unknown key gives -1, and both its name and value are skipped so the loop
                    // lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that never appeared leaves its local null and throws, e.g. an object with only
        // title and description fails on cta.
        return EmptyState(
            title ?: throw Util.missingProperty("title", "title", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            cta ?: throw Util.missingProperty("cta", "cta", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmptyState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        with(writer) {
            beginObject()
            name("title")
            stringAdapter.toJson(this, value_.title)
            name("description")
            stringAdapter.toJson(this, value_.description)
            name("cta")
            ctaAdapter.toJson(this, value_.cta)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(EmptyState)"
}
