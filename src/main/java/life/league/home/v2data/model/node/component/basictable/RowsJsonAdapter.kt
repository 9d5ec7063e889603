/*
 * Reads and writes Rows with Moshi, passing the list to a List<String> adapter and treating row as
 * required.
 */
package life.league.home.v2data.model.node.component.basictable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RowsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Rows>() {
    /**
     * selectName returns 0 for row and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("row")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "row")

    /**
     * A null row value throws at once, while a missing row key throws a missing-property error
     * after the object closes; unknown keys are skipped along with their values.
     */
    override fun fromJson(reader: JsonReader): Rows {
        var row: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    row = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "row", "row", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Rows(
            row = row ?: throw Util.missingProperty("row", "row", reader)
        )
    }

    /**
     * Throws on a null Rows rather than writing JSON null; nullSafe() is needed to allow null
     * values.
     */
    override fun toJson(writer: JsonWriter, value: Rows?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("row")
        this.listOfStringAdapter.toJson(writer, value.row)
        writer.endObject()
    }

    /**
     * 26 is the length of GeneratedJsonAdapter(Rows), which is 21 + 4 + 1 characters.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Rows").append(')')
    }
}
