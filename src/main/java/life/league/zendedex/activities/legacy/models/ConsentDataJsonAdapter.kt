/*
 * Reads and writes ConsentData as a JSON object with the keys consent_requested, device and
 * receiving_data. fromJson matches each key by its index in the options table, decodes the value
 * with the shared boolean or string adapter, and collects it in a nullable local before building
 * the object. toJson writes the three keys in a fixed order. All three fields are required and
 * non-null in both directions.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsentData>() {
    /**
     * The indexes 0, 1 and 2 here are the branch numbers in fromJson's when, so reordering these
     * names requires reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consent_requested", "device",
            "receiving_data")

    /**
     * One primitive-boolean adapter is shared by both boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "consentRequested")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "device")

    public override fun fromJson(reader: JsonReader): ConsentData {
        reader.beginObject()
        // A null local marks a key that has not been seen yet, which lets a missing key be told
        // apart from one already read.
        var consentRequested: Boolean? = null
        var device: String? = null
        var receivingData: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, before the missing-key checks that run
                // after the loop.
                0 -> consentRequested = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentRequested",
                      "consent_requested", reader)
                1 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
                      "device", reader)
                2 -> receivingData = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receivingData", "receiving_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null means its key never appeared. For example, the input
        // {"device":"x"} throws missingProperty for consentRequested first, because the arguments
        // are evaluated in the order they are written.
        return ConsentData(
            consentRequested = consentRequested ?: throw Util.missingProperty("consentRequested",
                      "consent_requested", reader),
            device = device ?: throw Util.missingProperty("device", "device", reader),
            receivingData = receivingData ?: throw Util.missingProperty("receivingData", "receiving_data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ConsentData?) {
        // Null is rejected rather than written as JSON null, so callers that need null output wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consent_requested")
        booleanAdapter.toJson(writer, value_.consentRequested)
        writer.name("device")
        stringAdapter.toJson(writer, value_.device)
        writer.name("receiving_data")
        booleanAdapter.toJson(writer, value_.receivingData)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ConsentData").append(')')
    }
}
