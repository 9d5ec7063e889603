package life.league.zendedex.challenges.challenge.repository.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ChallengeSettingsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChallengeSettingsRequest>() {

    /**
     * selectName returns 0 for "id", 1 for "showFeedItems" and -1 for any other key.
     */
    private val options = JsonReader.Options.of("id", "showFeedItems")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "showFeedItems")

    /**
     * Reads both keys in any order. If a key appears twice, the later value wins. Null, absent or
     * mistyped values throw rather than falling back to defaults.
     */
    override fun fromJson(reader: JsonReader): ChallengeSettingsRequest {
        var id: String? = null
        var showFeedItems: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value fails here with unexpectedNull. An
                // absent key fails later with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> showFeedItems =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showFeedItems",
                        "showFeedItems",
                        reader
                    )

                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only after endObject, so a key still counts as missing only once the whole object
        // has been read.
        return ChallengeSettingsRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            showFeedItems = showFeedItems ?: throw Util.missingProperty(
                "showFeedItems",
                "showFeedItems",
                reader
            )
        )
    }

    /**
     * Always writes exactly two keys, id then showFeedItems.
     */
    override fun toJson(writer: JsonWriter, value_: ChallengeSettingsRequest?) {
        // A null value is refused here; callers that need null output must use nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("showFeedItems")
        booleanAdapter.toJson(writer, value_.showFeedItems)
        writer.endObject()
    }

    /**
     * The string names the adapter and its type for debugging; 46 is only the builder's initial
     * capacity.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("ChallengeSettingsRequest")
        append(')')
    }
}
