/*
 * Converts HealthMetricsValueResponse to and from JSON with Moshi, using field adapters that are
 * fetched from the Moshi instance once, at construction. fromJson accepts the object's names in
 * any order and matches each against options by index. It gathers the values in nullable locals
 * and builds the response only after the object closes, so a missing id or config is detected at
 * that point. toJson writes all eight names in one fixed order and rejects a null response.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Date

class HealthMetricsValueResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HealthMetricsValueResponse>() {
    /**
     * Each name's position in this list is the index that selectName returns in fromJson, so
     * reordering it would route values into the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "timestamp",
            "source", "description", "label", "editDataCta", "config")

    /**
     * Only id uses this adapter, and fromJson throws if it yields null; the four optional text
     * fields share nullableStringAdapter instead.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * javaObjectType requests the boxed java.lang.Float rather than the primitive float, matching
     * the nullable Float? this adapter is declared to return.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "value")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "timestamp")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "source")

    private val configResponseAdapter: JsonAdapter<ConfigResponse> = moshi.adapter(ConfigResponse::class.java,
            emptySet(), "config")

    override fun fromJson(reader: JsonReader): HealthMetricsValueResponse {
        // Every local starts null, so after the loop a null id or config means the name never
        // appeared. For example, {"id":"a"} with no config fails at the missingProperty check.
        var id: String? = null
        var value: Float? = null
        var timestamp: Date? = null
        var source: String? = null
        var description: String? = null
        var label: String? = null
        var editDataCta: String? = null
        var config: ConfigResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An id that is present but JSON null fails here with unexpectedNull. This is
                    // a different error from the missingProperty thrown after the loop when id is
                    // absent.
                    val _fromJson = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    id = _fromJson
                }
                // Optional fields keep whatever the adapter returns, null included. If a name
                // repeats, the later value overwrites the earlier one.
                1 -> value = nullableFloatAdapter.fromJson(reader)
                2 -> timestamp = nullableDateAdapter.fromJson(reader)
                3 -> source = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> label = nullableStringAdapter.fromJson(reader)
                6 -> editDataCta = nullableStringAdapter.fromJson(reader)
                7 -> {
                    val configValue = configResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("config", "config", reader)
                    config = configValue
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Optional fields whose names never appeared stay null in the result.
        return HealthMetricsValueResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                value = value,
                timestamp = timestamp,
                source = source,
                description = description,
                label = label,
                editDataCta = editDataCta,
                config = config ?: throw Util.missingProperty("config", "config", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HealthMetricsValueResponse?) {
        // A null response cannot be written here and raises NullPointerException instead of
        // emitting a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("value")
        // Null optional fields are still passed to their adapters, so each of the eight names is
        // written on every call.
        nullableFloatAdapter.toJson(writer, value.value)

        writer.name("timestamp")
        nullableDateAdapter.toJson(writer, value.timestamp)

        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)

        writer.name("editDataCta")
        nullableStringAdapter.toJson(writer, value.editDataCta)

        writer.name("config")
        configResponseAdapter.toJson(writer, value.config)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HealthMetricsValueResponse)"
}
