/*
 * Reads and writes MasonryMetricCardAttributes as a JSON object. fromJson walks the object's keys
 * and matches each one by its index in options. It hands each value to an adapter for that value's
 * type and clears one bit of mask for every parameter it sees. When the object ends, a fully
 * cleared mask leads to the plain constructor. Otherwise the synthetic defaults constructor is
 * used, found once by reflection and cached in constructorRef, and it takes the mask so absent
 * parameters get their Kotlin defaults. toJson writes each property under its wire name in a fixed
 * order.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryMetricCardAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryMetricCardAttributes>() {
    /**
     * Position here is the index selectName returns, and it matches the when branches and bit
     * positions in fromJson: key i clears bit 1 shl i. For example, "action" is index 4 and clears
     * 0x10.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "heading",
            "measurements",
            "body",
            "timestamp",
            "action",
            "image",
            "imageAltText",
            "thermobar",
            "riskLabel",
        )

    /**
     * Shared by heading, imageUrl and imageContentDescription. These properties are non-null, so
     * fromJson rejects a JSON null read through this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "heading",
        )

    /**
     * The list type is built with Types.newParameterizedType so that Moshi resolves an adapter for
     * MasonryMeasurementDataModel elements rather than a raw List.
     */
    private val nullableListOfMasonryMeasurementDataModelAdapter: JsonAdapter<List<MasonryMeasurementDataModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MasonryMeasurementDataModel::class.java,
            ),
            emptySet(),
            "measurements",
        )

    /**
     * Shared by body, timestamp and deeplinkUrl. For these, a JSON null is stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "body",
        )

    private val nullableThermobarDataModelAdapter: JsonAdapter<ThermobarDataModel?> =
        moshi.adapter(
            ThermobarDataModel::class.java,
            emptySet(),
            "thermoBar",
        )

    private val nullableRiskLabelDataModelAdapter: JsonAdapter<RiskLabelDataModel?> =
        moshi.adapter(
            RiskLabelDataModel::class.java,
            emptySet(),
            "riskLabel",
        )

    @Volatile
    private var constructorRef: Constructor<MasonryMetricCardAttributes>? = null

    override fun fromJson(reader: JsonReader): MasonryMetricCardAttributes {
        var heading: String? = null
        var measurements: List<MasonryMeasurementDataModel>? = null
        var body: String? = null
        var timestamp: String? = null
        var deeplinkUrl: String? = null
        var imageUrl: String? = null
        var imageContentDescription: String? = null
        var thermoBar: ThermobarDataModel? = null
        var riskLabel: RiskLabelDataModel? = null
        // -1 has all 32 bits set, meaning every parameter is still missing. Each key that is read
        // clears its own bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a name it does not list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A heading key whose value is null throws the JsonDataException from
                    // Util.unexpectedNull, which names both the property and the JSON key. A
                    // missing heading key instead falls back to the empty default.
                    heading =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "heading",
                            "heading",
                            reader,
                        )
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // An explicit null is accepted here and still clears the bit. Because the
                    // default is also null, the result is the same either way.
                    measurements = nullableListOfMasonryMeasurementDataModelAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    timestamp = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    deeplinkUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    imageUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "imageUrl",
                            "image",
                            reader,
                        )
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    imageContentDescription =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "imageContentDescription",
                            "imageAltText",
                            reader,
                        )
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    thermoBar = nullableThermobarDataModelAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    riskLabel = nullableRiskLabelDataModelAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with its lowest nine bits cleared, one for each constructor parameter,
        // so equality means all nine keys appeared. If only "image" is missing, bit 0x20 stays set
        // and mask is 0xfffffe20, which takes the else branch. The String casts below hold because
        // bits 0x1, 0x20 and 0x40 are cleared only after a non-null value was stored.
        if (mask == 0xfffffe00.toInt()) {
            // Every parameter was read, so the constructor can be called directly.
            return MasonryMetricCardAttributes(
                heading = heading as String,
                measurements = measurements,
                body = body,
                timestamp = timestamp,
                deeplinkUrl = deeplinkUrl,
                imageUrl = imageUrl as String,
                imageContentDescription = imageContentDescription as String,
                thermoBar = thermoBar,
                riskLabel = riskLabel,
            )
        } else {
            // Reflectively invoke the synthetic constructor that fills in defaults for missing values.
            val constructor =
                constructorRef
                    ?: (
                        MasonryMetricCardAttributes::class.java.getDeclaredConstructor(
                            String::class.java,
                            List::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            ThermobarDataModel::class.java,
                            RiskLabelDataModel::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        )
                        ).also { constructorRef = it }
            // For each bit still set in mask, the constructor ignores the passed value and uses
            // the property's default. If "image" was missing, imageUrl is passed as null with 0x20
            // set and ends up "". The final null fills the constructor-marker parameter.
            return constructor.newInstance(
                heading,
                measurements,
                body,
                timestamp,
                deeplinkUrl,
                imageUrl,
                imageContentDescription,
                thermoBar,
                riskLabel,
                mask,
                null,
            )
        }
    }

    /**
     * Writes only non-null values. A null argument throws, so callers that need JSON null output
     * wrap the adapter with nullSafe(), as the message says.
     */
    override fun toJson(
        writer: JsonWriter,
        attributes: MasonryMetricCardAttributes?,
    ) {
        if (attributes == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under the same wire names that options reads, so the output parses back
        // through fromJson.
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, attributes.heading)
        writer.name("measurements")
        nullableListOfMasonryMeasurementDataModelAdapter.toJson(
            writer,
            attributes.measurements,
        )
        writer.name("body")
        nullableStringAdapter.toJson(writer, attributes.body)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, attributes.timestamp)
        writer.name("action")
        nullableStringAdapter.toJson(writer, attributes.deeplinkUrl)
        writer.name("image")
        stringAdapter.toJson(writer, attributes.imageUrl)
        writer.name("imageAltText")
        stringAdapter.toJson(writer, attributes.imageContentDescription)
        writer.name("thermobar")
        nullableThermobarDataModelAdapter.toJson(writer, attributes.thermoBar)
        writer.name("riskLabel")
        nullableRiskLabelDataModelAdapter.toJson(writer, attributes.riskLabel)
        writer.endObject()
    }

    /**
     * The capacity of 49 is exactly the label's length: 21 characters for "GeneratedJsonAdapter(",
     * 27 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("MasonryMetricCardAttributes").append(')')
        }
}
