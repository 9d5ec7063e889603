/*
 * Reads and writes HealthMetricsEditRequest as a JSON object with one required data key, passing
 * the value to the HealthMetricEditRequestBody adapter.
 */
package life.league.dashboard.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class HealthMetricsEditRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthMetricsEditRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data",
        )

    private val healthMetricEditRequestBodyAdapter: JsonAdapter<HealthMetricEditRequestBody> =
        moshi.adapter(
            HealthMetricEditRequestBody::class.java,
            emptySet(),
            "data",
        )

    /**
     * Unknown keys are skipped, and a repeated data key keeps the last value.
     */
    override fun fromJson(reader: JsonReader): HealthMetricsEditRequest {
        var data_: HealthMetricEditRequestBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data_ = healthMetricEditRequestBodyAdapter.fromJson(reader)
                    if (data_ == null) {
                        // The first argument is the Kotlin property label and the second the JSON
                        // key; this fires when data is present but null.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached with data_ still null only when the key never appeared.
        return HealthMetricsEditRequest(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        request: HealthMetricsEditRequest?,
    ) {
        // A null request is rejected; nullSafe() wraps this adapter to write null instead.
        if (request == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("data")
        healthMetricEditRequestBodyAdapter.toJson(writer, request.data)
        writer.endObject()
    }

    /**
     * 46 = 21 for the prefix + 24 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("HealthMetricsEditRequest")
            append(')')
        }
}
