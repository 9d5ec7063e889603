/*
 * Converts between a JSON object and Benefit using Moshi's streaming reader and writer. Reading
 * walks every key, keeps only "id" and skips the rest; writing always emits the single "id" field.
 */
package life.league.claims.data.models.claimsdetail.meta

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BenefitJsonAdapter(moshi: Moshi) : JsonAdapter<Benefit>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): Benefit {
        // Stays null when the key is absent; if the key repeats, the last value wins.
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "id" and -1 for any other key, whose name and value are
            // then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return Benefit(
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, value_: Benefit?) {
        // A null Benefit itself is rejected here; only its id may be null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(29) {
            append("GeneratedJsonAdapter(Benefit)")
        }
    }
}
