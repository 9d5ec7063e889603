/*
 * Converts ThermobarPropertiesResponse to and from JSON, handing the tick mark list, the indicator
 * and the label to adapters taken from Moshi at construction. fromJson reads keys in any order
 * into locals. It records in a bit mask whether accessibilityLabel appeared. It then builds the
 * object through either the primary constructor or a cached reflective default-arguments
 * constructor, so the declared default label can apply. toJson writes all three keys in a fixed
 * order.
 */
package life.league.home.v2data.model.node.component.metriccard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThermobarPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThermobarPropertiesResponse>() {

    /**
     * Key order fixes the indices selectName returns and the when branches match on: 0 tickmarks,
     * 1 indicator, 2 accessibilityLabel.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("tickmarks", "indicator", "accessibilityLabel")

    /**
     * A parameterized List type is used so that each element is parsed by Moshi's adapter for
     * TickmarkPropertiesResponse.
     */
    private val listOfTickmarkPropertiesResponseAdapter: JsonAdapter<List<TickmarkPropertiesResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, TickmarkPropertiesResponse::class.java
            ), emptySet(), "tickmarks"
        )

    private val indicatorPropertiesResponseAdapter: JsonAdapter<IndicatorPropertiesResponse> =
        moshi.adapter(
            IndicatorPropertiesResponse::class.java, emptySet(), "indicator"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "accessibilityLabel"
    )

    @Volatile
    private var constructorRef: Constructor<ThermobarPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): ThermobarPropertiesResponse {
        var jsonReader = reader
        var tickmarks: List<TickmarkPropertiesResponse>? = null
        var indicator: IndicatorPropertiesResponse? = null
        var accessibilityLabel: String? = null
        // All bits start set. Bit 2 (value 4) matches the third constructor parameter and is
        // cleared only when accessibilityLabel is read; a set bit tells the constructor to use the
        // default.
        var mask = -1
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are skipped together with their values, so extra
                    // payload fields are ignored.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
                // An explicit JSON null fails here at once, while an absent key is reported only
                // after the object ends.
                0 -> tickmarks = listOfTickmarkPropertiesResponseAdapter.fromJson(jsonReader)
                    ?: throw Util.unexpectedNull(
                        "tickmarks", "tickmarks",
                        jsonReader
                    )
                1 -> indicator = indicatorPropertiesResponseAdapter.fromJson(jsonReader)
                    ?: throw Util.unexpectedNull(
                        "indicator", "indicator",
                        jsonReader
                    )
                2 -> {
                    accessibilityLabel = stringAdapter.fromJson(jsonReader) ?: throw Util.unexpectedNull(
                        "accessibilityLabel", "accessibilityLabel", jsonReader
                    )
                    mask = mask and 4.inv()
                }
            }
        }
        jsonReader.endObject()
        // Example: with all three keys present, mask is -1 with bit 2 cleared, which is -5 and
        // equals 4.inv(), so the primary constructor runs.
        if (mask == 4.inv()) {
            return ThermobarPropertiesResponse(
                tickmarks = tickmarks
                    ?: throw Util.missingProperty("tickmarks", "tickmarks", jsonReader),
                indicator = indicator
                    ?: throw Util.missingProperty("indicator", "indicator", jsonReader),
                accessibilityLabel = accessibilityLabel as String
            )
        } else {
            // Reached when accessibilityLabel was absent and mask is still -1; the set bit makes
            // the constructor substitute the empty-string default for the null passed in.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<ThermobarPropertiesResponse>? =
                constructorRef
            if (localConstructor == null) {
                localConstructor = ThermobarPropertiesResponse::class.java
                    .getDeclaredConstructor(
                        MutableList::class.java, IndicatorPropertiesResponse::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = localConstructor
            }
            // The trailing null fills the DefaultConstructorMarker parameter. Both required fields
            // are checked before the call.
            return localConstructor!!.newInstance(
                tickmarks ?: throw Util.missingProperty(
                    "tickmarks", "tickmarks", jsonReader
                ),
                indicator ?: throw Util.missingProperty(
                    "indicator", "indicator", jsonReader
                ),
                accessibilityLabel, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ThermobarPropertiesResponse?) {
        value_?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tickmarks")
        listOfTickmarkPropertiesResponseAdapter.toJson(writer, value_.tickmarks)
        writer.name("indicator")
        indicatorPropertiesResponseAdapter.toJson(writer, value_.indicator)
        writer.name("accessibilityLabel")
        stringAdapter.toJson(writer, value_.accessibilityLabel)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ThermobarPropertiesResponse)"
    }
}
