/*
 * Moshi adapter for AverageResponseV3. fromJson collects the value and metricComponent keys into
 * nullable locals and then builds the model, failing if either is absent or null. toJson writes
 * both keys in the same order. With no defaulted parameters, the model is built directly, without
 * a mask or reflection.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AverageResponseV3JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AverageResponseV3>() {
    /**
     * selectName returns positions in this list, so value maps to branch 0 and metricComponent to
     * branch 1 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "value",
            "metricComponent",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet<Annotation>(),
            "value",
        )

    /**
     * The nested component is read from a key named metricComponent, using the adapter Moshi
     * supplies for ConfigResponseV3.
     */
    private val configResponseV3Adapter: JsonAdapter<ConfigResponseV3> =
        moshi.adapter<ConfigResponseV3>(
            ConfigResponseV3::class.java,
            emptySet(),
            "metricComponent",
        )

    override fun fromJson(reader: JsonReader): AverageResponseV3 {
        reader.beginObject()
        var `value`: String? = null
        var metricComponent: ConfigResponseV3? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value, so parsing continues; a repeated
                    // known key keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    // An explicit null fails immediately with unexpectedNull; an absent key is
                    // only caught once the object is closed, through missingProperty.
                    `value` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader,
                    )
                }
                1 -> {
                    metricComponent = configResponseV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "metricComponent",
                        "metricComponent",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        return AverageResponseV3(
            value = `value` ?: throw Util.missingProperty(
                "value__",
                "value",
                reader,
            ),
            metricComponent = metricComponent ?: throw Util.missingProperty(
                "metricComponent",
                "metricComponent",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: AverageResponseV3?,
    ) {
        // Null models are refused instead of written as JSON null; wrapping with nullSafe handles
        // that case.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, response.value)
        writer.name("metricComponent")
        configResponseV3Adapter.toJson(writer, response.metricComponent)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" +
            "AverageResponseV3" +
            ")"
}
