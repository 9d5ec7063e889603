/*
 * Converts HealthMetricsDataAttributesResponseV3 to and from a JSON object through Moshi.
 * Construction builds one child adapter per distinct property type from the given Moshi, and
 * fromJson and toJson both use them. fromJson matches each key against a fixed name table and
 * stores its value in a local. It also tracks in a bit mask which of five defaultable parameters
 * were read, and the mask picks either a direct constructor call or a reflective call that lets
 * absent parameters take their defaults. toJson writes all thirteen keys back in table order.
 */
package life.league.dashboard.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class HealthMetricsDataAttributesResponseV3JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthMetricsDataAttributesResponseV3>() {
    /**
     * Name table for selectName. A name's position here is its branch number in fromJson, so
     * reordering this list without reordering the when branches would send values into the wrong
     * variables.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "chartType",
            "screenReaderTitle",
            "screenReaderDescription",
            "metricDisplayName",
            "axisLeftLabel",
            "addDataCta",
            "showHealthLiteracyOnAllRecordedDataScreen",
            "addInputConfig",
            "todaysValues",
            "averages",
            "metricComponents",
            "values",
            "emptyComponent",
        )

    /**
     * Shared by the five required string properties. The last argument only names the field in
     * errors Moshi raises if it cannot supply an adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "chartType",
        )

    /**
     * Same Java type as stringAdapter but typed as nullable, so a JSON null for addDataCta is kept
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "addDataCta",
        )

    /**
     * Built for the primitive boolean type. fromJson still null-checks its result before the value
     * reaches the constructor.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "showHealthLiteracyOnAllRecordedDataScreen",
        )

    private val nullableMetricInputConfigResponseAdapter: JsonAdapter<MetricInputConfigResponse?> =
        moshi.adapter(
            MetricInputConfigResponse::class.java,
            emptySet(),
            "addInputConfig",
        )

    /**
     * Serves both todaysValues and values, since they share an element type.
     */
    private val nullableListOfHealthMetricsValueResponseV3Adapter: JsonAdapter<List<HealthMetricsValueResponseV3>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HealthMetricsValueResponseV3::class.java,
            ),
            emptySet(),
            "todaysValues",
        )

    private val nullableListOfAverageResponseV3Adapter: JsonAdapter<List<AverageResponseV3>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AverageResponseV3::class.java,
            ),
            emptySet(),
            "averages",
        )

    /**
     * Typed as a non-null list, so fromJson rejects a null metricComponents array instead of
     * storing it.
     */
    private val listOfConfigResponseV3Adapter: JsonAdapter<List<ConfigResponseV3>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ConfigResponseV3::class.java,
            ),
            emptySet(),
            "metricComponents",
        )

    private val nullableListOfEmptyComponentResponseAdapter: JsonAdapter<List<EmptyComponentResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                EmptyComponentResponse::class.java,
            ),
            emptySet(),
            "emptyComponent",
        )

    @Volatile
    private var constructorRef: Constructor<HealthMetricsDataAttributesResponseV3>? = null

    /**
     * Reads one JSON object in a single pass. Required values are checked twice: once for an
     * explicit null inside the loop and once for absence after it.
     */
    override fun fromJson(reader: JsonReader): HealthMetricsDataAttributesResponseV3 {
        var chartType: String? = null
        var screenReaderTitle: String? = null
        var screenReaderDescription: String? = null
        var metricDisplayName: String? = null
        var axisLeftLabel: String? = null
        var addDataCta: String? = null
        // Starts as false rather than null, so the later !! on this variable cannot fail even when
        // the key is absent.
        var showHealthLiteracyOnAllRecordedDataScreen: Boolean? = false
        var addInputConfig: MetricInputConfigResponse? = null
        var todaysValues: List<HealthMetricsValueResponseV3>? = null
        var averages: List<AverageResponseV3>? = null
        var metricComponents: List<ConfigResponseV3>? = null
        var values: List<HealthMetricsValueResponseV3>? = null
        var emptyComponent: List<EmptyComponentResponse>? = null
        // All bits start set. Reading a defaultable parameter clears the bit at that parameter's
        // position (6, 8, 9, 11 or 12), while the other properties clear nothing.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Gives the index of the matched name in options, or -1. When a key repeats, the later
            // value overwrites the earlier one and clearing its bit again changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes both the unknown name and its whole value, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    chartType = stringAdapter.fromJson(reader)
                    // A key present with null fails here through unexpectedNull. A key that never
                    // appeared fails after the loop through missingProperty.
                    if (chartType == null) {
                        throw Util.unexpectedNull("chartType", "chartType", reader)
                    }
                }

                1 -> {
                    screenReaderTitle = stringAdapter.fromJson(reader)
                    if (screenReaderTitle == null) {
                        throw Util.unexpectedNull(
                            "screenReaderTitle",
                            "screenReaderTitle",
                            reader,
                        )
                    }
                }

                2 -> {
                    screenReaderDescription = stringAdapter.fromJson(reader)
                    if (screenReaderDescription == null) {
                        throw Util.unexpectedNull(
                            "screenReaderDescription",
                            "screenReaderDescription",
                            reader,
                        )
                    }
                }

                3 -> {
                    metricDisplayName = stringAdapter.fromJson(reader)
                    if (metricDisplayName == null) {
                        throw Util.unexpectedNull(
                            "metricDisplayName",
                            "metricDisplayName",
                            reader,
                        )
                    }
                }

                4 -> {
                    axisLeftLabel = stringAdapter.fromJson(reader)
                    if (axisLeftLabel == null) {
                        throw Util.unexpectedNull("axisLeftLabel", "axisLeftLabel", reader)
                    }
                }

                // A null or absent addDataCta stays null and clears no mask bit.
                5 -> addDataCta = nullableStringAdapter.fromJson(reader)

                6 -> {
                    showHealthLiteracyOnAllRecordedDataScreen =
                        booleanAdapter.fromJson(reader)
                    if (showHealthLiteracyOnAllRecordedDataScreen == null) {
                        throw Util.unexpectedNull(
                            "showHealthLiteracyOnAllRecordedDataScreen",
                            "showHealthLiteracyOnAllRecordedDataScreen",
                            reader,
                        )
                    }
                    // Clears bit 6 (0x40), so the constructor uses the parsed value instead of its
                    // default.
                    mask = mask and 0xffffffbf.toInt()
                }

                // Like addDataCta, a null or absent addInputConfig stays null and leaves the mask
                // unchanged.
                7 -> addInputConfig = nullableMetricInputConfigResponseAdapter.fromJson(reader)

                8 -> {
                    todaysValues =
                        nullableListOfHealthMetricsValueResponseV3Adapter.fromJson(reader)
                    // Bit 8 (0x100); even an explicit JSON null here counts as supplied and
                    // overrides any default.
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    averages = nullableListOfAverageResponseV3Adapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }

                10 -> {
                    metricComponents = listOfConfigResponseV3Adapter.fromJson(reader)
                    if (metricComponents == null) {
                        throw Util.unexpectedNull(
                            "metricComponents",
                            "metricComponents",
                            reader,
                        )
                    }
                }

                11 -> {
                    values = nullableListOfHealthMetricsValueResponseV3Adapter.fromJson(reader)
                    // Bit 11 (0x800), shared adapter with todaysValues but a separate mask bit.
                    mask = mask and 0xfffff7ff.toInt()
                }

                12 -> {
                    emptyComponent =
                        nullableListOfEmptyComponentResponseAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffe4bf is -1 with bits 6, 8, 9, 11 and 12 cleared (0x1B40). For example, a payload
        // without averages leaves bit 9 set, giving 0xffffe6bf, so it takes the reflective branch.
        if (mask == 0xffffe4bf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return HealthMetricsDataAttributesResponseV3(
                chartType = chartType ?: throw Util.missingProperty("chartType", "chartType", reader),
                screenReaderTitle =
                    screenReaderTitle
                        ?: throw Util.missingProperty(
                            "screenReaderTitle",
                            "screenReaderTitle",
                            reader,
                        ),
                screenReaderDescription =
                    screenReaderDescription
                        ?: throw Util.missingProperty(
                            "screenReaderDescription",
                            "screenReaderDescription",
                            reader,
                        ),
                metricDisplayName =
                    metricDisplayName
                        ?: throw Util.missingProperty("metricDisplayName", "metricDisplayName", reader),
                axisLeftLabel =
                    axisLeftLabel
                        ?: throw Util.missingProperty("axisLeftLabel", "axisLeftLabel", reader),
                addDataCta = addDataCta,
                showHealthLiteracyOnAllRecordedDataScreen =
                    showHealthLiteracyOnAllRecordedDataScreen!!,
                addInputConfig = addInputConfig,
                todaysValues = todaysValues,
                averages = averages,
                metricComponents =
                    metricComponents
                        ?: throw Util.missingProperty("metricComponents", "metricComponents", reader),
                values = values,
                emptyComponent = emptyComponent,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (ignore the DefaultConstructorMarker)
            val localConstructor: Constructor<HealthMetricsDataAttributesResponseV3> =
                this.constructorRef ?: HealthMetricsDataAttributesResponseV3::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    MetricInputConfigResponse::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The required properties get the same missing-key checks as the direct branch before
            // any reflective call is made.
            val localChartType =
                chartType ?: throw Util.missingProperty("chartType", "chartType", reader)
            val localScreenReaderTitle =
                screenReaderTitle
                    ?: throw Util.missingProperty("screenReaderTitle", "screenReaderTitle", reader)
            val localScreenReaderDescription =
                screenReaderDescription
                    ?: throw Util.missingProperty(
                        "screenReaderDescription",
                        "screenReaderDescription",
                        reader,
                    )
            val localMetricDisplayName =
                metricDisplayName
                    ?: throw Util.missingProperty("metricDisplayName", "metricDisplayName", reader)
            val localAxisLeftLabel =
                axisLeftLabel
                    ?: throw Util.missingProperty("axisLeftLabel", "axisLeftLabel", reader)
            val localMetricComponents =
                metricComponents
                    ?: throw Util.missingProperty("metricComponents", "metricComponents", reader)
            // Passed as the synthetic constructor's Int argument. Each bit still set tells it to
            // substitute that parameter's default, so the value passed for that slot is ignored.
            val localConstructorMask = mask
            val result =
                localConstructor.newInstance(
                    localChartType,
                    localScreenReaderTitle,
                    localScreenReaderDescription,
                    localMetricDisplayName,
                    localAxisLeftLabel,
                    addDataCta,
                    showHealthLiteracyOnAllRecordedDataScreen,
                    addInputConfig,
                    todaysValues,
                    averages,
                    localMetricComponents,
                    values,
                    emptyComponent,
                    localConstructorMask,
                    null,
                )
            return result
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HealthMetricsDataAttributesResponseV3?,
    ) {
        // A null value is rejected; wrapping this adapter with nullSafe() writes JSON null instead
        // of reaching this check.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Every key is written, even for null properties. Whether a null value is kept or dropped
        // with its name depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("chartType")
        stringAdapter.toJson(writer, value_.chartType)
        writer.name("screenReaderTitle")
        stringAdapter.toJson(writer, value_.screenReaderTitle)
        writer.name("screenReaderDescription")
        stringAdapter.toJson(writer, value_.screenReaderDescription)
        writer.name("metricDisplayName")
        stringAdapter.toJson(writer, value_.metricDisplayName)
        writer.name("axisLeftLabel")
        stringAdapter.toJson(writer, value_.axisLeftLabel)
        writer.name("addDataCta")
        nullableStringAdapter.toJson(writer, value_.addDataCta)
        writer.name("showHealthLiteracyOnAllRecordedDataScreen")
        booleanAdapter.toJson(writer, value_.showHealthLiteracyOnAllRecordedDataScreen)
        writer.name("addInputConfig")
        nullableMetricInputConfigResponseAdapter.toJson(writer, value_.addInputConfig)
        writer.name("todaysValues")
        nullableListOfHealthMetricsValueResponseV3Adapter.toJson(writer, value_.todaysValues)
        writer.name("averages")
        nullableListOfAverageResponseV3Adapter.toJson(writer, value_.averages)
        writer.name("metricComponents")
        listOfConfigResponseV3Adapter.toJson(writer, value_.metricComponents)
        writer.name("values")
        nullableListOfHealthMetricsValueResponseV3Adapter.toJson(writer, value_.values)
        writer.name("emptyComponent")
        nullableListOfEmptyComponentResponseAdapter.toJson(writer, value_.emptyComponent)
        writer.endObject()
    }

    /**
     * Capacity 59 is the exact length: 21 characters of prefix, 37 of class name and 1
     * parenthesis.
     */
    override fun toString(): String =
        buildString(59) {
            append("GeneratedJsonAdapter(").append("HealthMetricsDataAttributesResponseV3")
            append(')')
        }
}
