/*
 * Reads and writes AmountOwed as a JSON object with the keys "total" and "lineItems". Each value
 * goes through its own adapter, which is obtained once from the Moshi instance passed to the
 * constructor. fromJson matches key names against a prebuilt option list, while toJson always
 * writes both keys.
 */
package life.league.claims.data.models.claimsdetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import life.league.claims.data.models.Amount

class AmountOwedJsonAdapter(moshi: Moshi) : JsonAdapter<AmountOwed>() {
    /**
     * The order of the options sets the index that selectName returns: 0 for "total", 1 for
     * "lineItems" and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("total", "lineItems")

    private val nullableAmountAdapter: JsonAdapter<Amount?> =
        moshi.adapter(
            Amount::class.java,
            emptySet(),
            "total"
        )

    private val nullableListOfCostBreakDownAdapter: JsonAdapter<List<CostBreakDown>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CostBreakDown::class.java),
            emptySet(),
            "costBreakDowns"
        )

    /**
     * Missing or repeated keys are accepted: an absent key leaves its field null, and a later
     * duplicate overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): AmountOwed {
        reader.beginObject()
        var total: Amount? = null
        var costBreakDowns: List<CostBreakDown>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> total = nullableAmountAdapter.fromJson(reader)
                1 -> costBreakDowns = nullableListOfCostBreakDownAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned, so an
                    // unknown key such as "extra" is ignored along with its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AmountOwed(
            total = total,
            costBreakDowns = costBreakDowns
        )
    }

    override fun toJson(writer: JsonWriter, value_: AmountOwed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        nullableAmountAdapter.toJson(writer, value_.total)
        writer.name("lineItems")
        // The costBreakDowns property is written under "lineItems", which matches option index 1
        // on the read side.
        nullableListOfCostBreakDownAdapter.toJson(writer, value_.costBreakDowns)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(32) { append("GeneratedJsonAdapter(").append("AmountOwed").append(')') }
    }
}
