/*
 * Converts Money to and from a JSON object with keys M, F and C. One Int adapter serves both
 * integer fields, and a String adapter serves currency. fromJson starts each local at the class
 * default, so absent keys leave 0, 0 and "", and it always calls the primary constructor. Keys may
 * come in any order, a repeated key keeps its last value, and unknown keys are skipped.
 */
package life.league.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MoneyJsonAdapter(moshi: Moshi) : JsonAdapter<Money>() {

    /**
     * The option order M, F, C gives the indexes 0, 1 and 2 used by the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("M", "F", "C")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "amountWithCoins")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    override fun fromJson(reader: JsonReader): Money {
        var amountWithCoins = 0 // default matches data class default
        var dollarAmount = 0 // default matches data class default
        var currency = "" // default matches data class default
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is rejected rather than replaced by the default, so {"M":null}
                // throws.
                0 -> amountWithCoins = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountWithCoins", "M", reader)
                1 -> dollarAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dollarAmount", "F", reader)
                2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "C", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Money(
            amountWithCoins = amountWithCoins,
            dollarAmount = dollarAmount,
            currency = currency,
        )
    }

    /**
     * All three keys are always written, even when they hold defaults. For example, Money()
     * becomes {"M":0,"F":0,"C":""}.
     */
    override fun toJson(writer: JsonWriter, value: Money?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() " + "to write nullable values.")
        }
        writer.beginObject()
        writer.name("M")
        intAdapter.toJson(writer, value.amountWithCoins)
        writer.name("F")
        intAdapter.toJson(writer, value.dollarAmount)
        writer.name("C")
        stringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Money").append(')') }
}
