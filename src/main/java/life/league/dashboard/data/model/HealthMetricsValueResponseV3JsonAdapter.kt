/*
 * Converts JSON objects to and from HealthMetricsValueResponseV3 with Moshi, handing each field to
 * an adapter looked up once from the supplied Moshi instance when the adapter is built. fromJson
 * finds each key by its position in options and stores its value in a local variable, discarding
 * unknown keys. After endObject it builds the result, requiring id and metricComponent to be
 * present and non-null while the other nine fields stay null when absent. toJson writes all eleven
 * keys in one fixed order and passes null fields to their adapters as they are.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class HealthMetricsValueResponseV3JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthMetricsValueResponseV3>() {
    /**
     * selectName returns the position of a key in this list, so its order must match the when
     * branches in fromJson; for example "effectiveTime" is 9 and "riskIndicator" is 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "timestamp",
            "sourceDisplayName", "description", "label", "editDataCta", "metricComponent",
            "editInputConfig", "effectiveTime", "riskIndicator")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * The boxed Float type is requested so that a JSON null can be read as a null value rather
     * than failing as a primitive float would.
     */
    private val nullableFloatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "value")

    /**
     * The date format is whatever adapter the supplied Moshi resolves for Date, because none is
     * defined here.
     */
    private val nullableDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "timestamp")

    /**
     * One adapter serves all four optional text fields; unlike id, a null result is kept here
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "sourceDisplayName")

    /**
     * Serves only metricComponent, which fromJson rejects when it is null or missing.
     */
    private val configResponseV3Adapter: JsonAdapter<ConfigResponseV3> =
            moshi.adapter(ConfigResponseV3::class.java, emptySet(), "metricComponent")

    private val nullableMetricInputConfigResponseAdapter:
            JsonAdapter<MetricInputConfigResponse?> = moshi.adapter(MetricInputConfigResponse::class.java, emptySet(), "editInputConfig")

    private val nullableEffectiveTimeResponseAdapter:
            JsonAdapter<EffectiveTimeResponse?> = moshi.adapter(EffectiveTimeResponse::class.java, emptySet(), "effectiveTime")

    private val nullableRiskIndicatorResponseAdapter:
            JsonAdapter<RiskIndicatorResponse?> = moshi.adapter(RiskIndicatorResponse::class.java, emptySet(), "riskIndicator")

    override fun fromJson(reader: JsonReader): HealthMetricsValueResponseV3 {
        // Every local starts as null so that after the loop a missing required key can be told
        // apart from one that was read.
        var id: String? = null
        var value: Float? = null
        var timestamp: Date? = null
        var sourceDisplayName: String? = null
        var description: String? = null
        var label: String? = null
        var editDataCta: String? = null
        var metricComponent: ConfigResponseV3? = null
        var editInputConfig: MetricInputConfigResponse? = null
        var effectiveTime: EffectiveTimeResponse? = null
        var riskIndicator: RiskIndicatorResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here with unexpectedNull, while a missing id
                // key fails later with missingProperty; a repeated key simply overwrites the
                // earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> value = nullableFloatAdapter.fromJson(reader)
                2 -> timestamp = nullableDateAdapter.fromJson(reader)
                3 -> sourceDisplayName = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> label = nullableStringAdapter.fromJson(reader)
                6 -> editDataCta = nullableStringAdapter.fromJson(reader)
                7 -> metricComponent =
                    configResponseV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull("metricComponent",
                        "metricComponent", reader)
                8 -> editInputConfig = nullableMetricInputConfigResponseAdapter.fromJson(reader)
                9 -> effectiveTime = nullableEffectiveTimeResponseAdapter.fromJson(reader)
                10 -> riskIndicator = nullableRiskIndicatorResponseAdapter.fromJson(reader)
                -1 -> {
                    // skipName consumes the unmatched key and skipValue drops its whole value,
                    // nested objects included, so the next hasNext and selectName calls start at a
                    // key again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Construction waits until endObject so that every key has been seen first; the two
        // required fields are checked again at this point for the case where their key never
        // appeared.
        return HealthMetricsValueResponseV3(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                value = value,
                timestamp = timestamp,
                sourceDisplayName = sourceDisplayName,
                description = description,
                label = label,
                editDataCta = editDataCta,
                metricComponent = metricComponent ?: throw Util.missingProperty("metricComponent",
                    "metricComponent", reader),
                editInputConfig = editInputConfig,
                effectiveTime = effectiveTime,
                riskIndicator = riskIndicator
            )
    }

    override fun toJson(writer: JsonWriter, value_: HealthMetricsValueResponseV3?) {
        // A null root object is refused, and the message points callers to nullSafe for writing
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        nullableFloatAdapter.toJson(writer, value_.value)
        writer.name("timestamp")
        nullableDateAdapter.toJson(writer, value_.timestamp)
        writer.name("sourceDisplayName")
        nullableStringAdapter.toJson(writer, value_.sourceDisplayName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("editDataCta")
        nullableStringAdapter.toJson(writer, value_.editDataCta)
        writer.name("metricComponent")
        configResponseV3Adapter.toJson(writer, value_.metricComponent)
        writer.name("editInputConfig")
        nullableMetricInputConfigResponseAdapter.toJson(writer, value_.editInputConfig)
        writer.name("effectiveTime")
        nullableEffectiveTimeResponseAdapter.toJson(writer, value_.effectiveTime)
        writer.name("riskIndicator")
        nullableRiskIndicatorResponseAdapter.toJson(writer, value_.riskIndicator)
        writer.endObject()
    }

    /**
     * The capacity of 50 is exactly the length of the resulting label,
     * GeneratedJsonAdapter(HealthMetricsValueResponseV3).
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("HealthMetricsValueResponseV3").append(')')
        }
}
