/*
 * Reads and writes Selection as a JSON object with the keys desc and attributes. fromJson keeps
 * each recognised value in a nullable local and discards unknown keys with their values. After
 * endObject it requires both keys to have been seen. The attributes list goes through a Moshi
 * adapter built for List<Attributes>. toJson emits desc and then attributes.
 */
package life.league.healthservices.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SelectionJsonAdapter(moshi: Moshi) : JsonAdapter<Selection>() {
    /**
     * Index 0 is desc and index 1 is attributes, matching the branches of the when in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("desc",
            "attributes")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "desc")
    private val listOfAttributesAdapter: JsonAdapter<List<Attributes>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Attributes::class.java),
            emptySet(), "attributes")

    override fun toString(): String = "GeneratedJsonAdapter(Selection)"

    override fun fromJson(reader: JsonReader): Selection {
        var desc: String? = null
        var attributes: List<Attributes>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated, the last value wins. A JSON null for either key throws
            // unexpectedNull, while an absent key throws missingProperty only at construction.
            when (reader.selectName(options)) {
                0 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc",
                        "desc", reader)
                1 -> attributes =
                    listOfAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes",
                        "attributes", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Selection(
            desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
                    reader)
        )
    }

    /**
     * A null argument throws NullPointerException; nullable output needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: Selection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("attributes")
        listOfAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
