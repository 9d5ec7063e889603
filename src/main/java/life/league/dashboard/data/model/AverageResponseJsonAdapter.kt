/*
 * Moshi adapter for AverageResponse. fromJson collects the value and config keys into nullable
 * locals, then builds the model, failing if either is absent or null. toJson writes both keys in
 * that same order. Neither property has a default, so no mask or reflective constructor is needed.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AverageResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AverageResponse>() {
    /**
     * Index positions match the when branches in fromJson: value is 0 and config is 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "value",
            "config",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet<Annotation>(),
            "value",
        )

    /**
     * The nested config is read from a plain key named config, using whatever adapter Moshi
     * supplies for ConfigResponse.
     */
    private val configResponseAdapter: JsonAdapter<ConfigResponse> =
        moshi.adapter<ConfigResponse>(
            ConfigResponse::class.java,
            emptySet(),
            "config",
        )

    override fun fromJson(reader: JsonReader): AverageResponse {
        reader.beginObject()
        var `value`: String? = null
        var config: ConfigResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped whole; a repeated known key overwrites the earlier
                    // value.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    // A JSON null is rejected at once with unexpectedNull, while a missing key is
                    // only reported after the object ends, with missingProperty.
                    `value` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader,
                    )
                }
                1 -> {
                    config = configResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "config",
                        "config",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        return AverageResponse(
            value = `value` ?: throw Util.missingProperty(
                "value__",
                "value",
                reader,
            ),
            config = config ?: throw Util.missingProperty(
                "config",
                "config",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: AverageResponse?,
    ) {
        // A null model is refused; callers that want null output must wrap the adapter with
        // nullSafe.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, response.value)
        writer.name("config")
        configResponseAdapter.toJson(writer, response.config)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" +
            "AverageResponse" +
            ")"
}
