/*
 * Converts between a JSON object and ClaimDetailsMetaData by handing the "benefit" and "eob"
 * values to adapters that Moshi supplies for Benefit and Eob. Both fields start null and stay null
 * if their keys are absent, so an empty object {} yields ClaimDetailsMetaData(null, null).
 */
package life.league.claims.data.models.claimsdetail.meta

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClaimDetailsMetaDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClaimDetailsMetaData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("benefit", "eob")

    /**
     * The nested adapters are looked up once, at construction, so the Moshi instance must be able
     * to build them by then.
     */
    private val nullableBenefitAdapter: JsonAdapter<Benefit?> =
        moshi.adapter(Benefit::class.java, emptySet(), "benefit")
    private val nullableEobAdapter: JsonAdapter<Eob?> = moshi.adapter(Eob::class.java, emptySet(), "eob")

    override fun fromJson(reader: JsonReader): ClaimDetailsMetaData {
        var benefit: Benefit? = null
        var eob: Eob? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "benefit" and 1 is "eob", matching their order in options; -1 marks an
            // unknown key, whose name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    benefit = nullableBenefitAdapter.fromJson(reader)
                }

                1 -> {
                    eob = nullableEobAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ClaimDetailsMetaData(
            benefit = benefit,
            eob = eob
        )
    }

    override fun toJson(writer: JsonWriter, data: ClaimDetailsMetaData?) {
        // Only the container must be non-null; null fields are passed on to the nested adapters.
        data ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("benefit")
        nullableBenefitAdapter.toJson(writer, data.benefit)
        writer.name("eob")
        nullableEobAdapter.toJson(writer, data.eob)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(ClaimDetailsMetaData)")
        }
    }
}
