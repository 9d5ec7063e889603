/*
 * Converts ListComponentAttributes to and from a JSON object with a single "list" key. fromJson
 * ignores unknown keys, and it fails if "list" is null or absent. toJson writes that key only.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for `ListComponentAttributes` (Moshi-generated).
 */
public class ListComponentAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListComponentAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    /**
     * This builds the List<String> type at runtime so Moshi resolves a String element adapter
     * instead of treating the list as raw.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "list")

    public override fun fromJson(reader: JsonReader): ListComponentAttributes {
        var list: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for list throws immediately rather than producing a null list.
                0 -> list = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
                    "list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListComponentAttributes(
            list = list ?: throw Util.missingProperty("list", "list", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ListComponentAttributes?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        // The element adapter writes each string, so the order in the list is kept in the JSON
        // array.
        listOfStringAdapter.toJson(writer, value_.list)
        writer.endObject()
    }

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ListComponentAttributes").append(')')
    }
}
