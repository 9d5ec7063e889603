/*
 * Reads and writes HealthMetricsAddRequest as a JSON object whose only known key is data. The
 * inner object is handed to the HealthMetricRequestBody adapter that Moshi supplies.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HealthMetricsAddRequestJsonAdapter(moshi: Moshi) : JsonAdapter<HealthMetricsAddRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val healthMetricRequestBodyAdapter: JsonAdapter<HealthMetricRequestBody> = moshi.adapter(
        HealthMetricRequestBody::class.java,
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): HealthMetricsAddRequest {
        var _data: HealthMetricRequestBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for data throws here, and any other key is skipped by name and
                // value, so extra fields in the input are tolerated.
                0 -> _data = healthMetricRequestBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If data never appeared, for example with the input {}, _data is still null and
        // missingProperty is thrown.
        return HealthMetricsAddRequest(
            data = _data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HealthMetricsAddRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The nested body is written through its own adapter, so its field order and null rules
        // apply inside data.
        healthMetricRequestBodyAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("HealthMetricsAddRequest").append(')')
    }
}
