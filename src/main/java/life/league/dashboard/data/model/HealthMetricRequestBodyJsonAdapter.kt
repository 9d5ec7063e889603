/*
 * Converts HealthMetricRequestBody to and from JSON with Moshi. fromJson walks the object's names,
 * matches each by its position in options to a per-field adapter, and keeps each value in a local
 * until the object ends. toJson writes all four fields in a fixed order. The three delegate
 * adapters are built once, from the given Moshi, when this adapter is constructed.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class HealthMetricRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<HealthMetricRequestBody>() {
    /**
     * The index order here is what the when branches in fromJson rely on: 0 is metricConfigId and
     * 3 is value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "metricConfigId",
        "metricComponentId",
        "effectiveDateTime",
        "value"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "metricConfigId"
    )

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "effectiveDateTime"
    )

    /**
     * The map is described as a parameterized type so that Moshi resolves an adapter for
     * Map<String, Any> rather than for a raw Map.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java
        ),
        emptySet(),
        "value"
    )

    override fun fromJson(reader: JsonReader): HealthMetricRequestBody {
        var _metricConfigId: String? = null
        var _metricComponentId: String? = null
        var _effectiveDateTime: Date? = null
        var _value: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required string fails at once here, while an absent key is
                // caught after the loop as a missing property.
                0 -> _metricConfigId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metricConfigId", "metricConfigId", reader)
                1 -> _metricComponentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metricComponentId", "metricComponentId", reader)
                // Only effectiveDateTime may be null, and it stays null whether the JSON holds an
                // explicit null or omits the key.
                2 -> _effectiveDateTime = nullableDateAdapter.fromJson(reader)
                3 -> _value = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: for the input {"metricConfigId":"a","value":{}}, _metricComponentId is still
        // null here, so construction throws missingProperty for metricComponentId.
        return HealthMetricRequestBody(
            metricConfigId = _metricConfigId ?: throw Util.missingProperty("metricConfigId",
                "metricConfigId", reader),
            metricComponentId = _metricComponentId ?: throw Util.missingProperty("metricComponentId",
                "metricComponentId", reader),
            effectiveDateTime = _effectiveDateTime,
            value = _value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HealthMetricRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metricConfigId")
        stringAdapter.toJson(writer, value.metricConfigId)
        writer.name("metricComponentId")
        stringAdapter.toJson(writer, value.metricComponentId)
        writer.name("effectiveDateTime")
        // The effectiveDateTime name is written even when the date is null, so nullableDateAdapter
        // decides how a null is emitted.
        nullableDateAdapter.toJson(writer, value.effectiveDateTime)
        writer.name("value")
        mapOfStringAnyAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("HealthMetricRequestBody").append(')')
    }
}
