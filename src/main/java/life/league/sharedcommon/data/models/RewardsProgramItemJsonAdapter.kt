/*
 * Reads and writes RewardsProgramItem, whose two keys are both required. It keeps no mask or
 * cached constructor, because neither property has a default. A JSON null for either key fails at
 * once, and a key left out fails after the object ends.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardsProgramItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardsProgramItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attributes", "type")

    private val rewardsProgramAttributesAdapter: JsonAdapter<RewardsProgramAttributes>
            = moshi.adapter(RewardsProgramAttributes::class.java, emptySet(), "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    override fun fromJson(reader: JsonReader): RewardsProgramItem {
        var attributes: RewardsProgramAttributes? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Util.unexpectedNull builds the exception for a key whose value is JSON null, so
                // an attributes key that is present but null never reaches the constructor.
                0 -> attributes = rewardsProgramAttributesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("attributes", "attributes", reader)
                1 -> type =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
            }
        }
        reader.endObject()
        // The missing-key checks run only after endObject, so they fire once the whole object has
        // been consumed, and attributes is checked before type.
        return RewardsProgramItem(
            attributes = attributes ?:
                throw Util.missingProperty("attributes", "attributes", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RewardsProgramItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        rewardsProgramAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 40 is the exact length of the built string, with 18 characters for the class name.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RewardsProgramItem")
        append(')')
    }
}
