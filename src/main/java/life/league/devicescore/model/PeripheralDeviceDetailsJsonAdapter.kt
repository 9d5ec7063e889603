/*
 * Converts PeripheralDeviceDetails to and from a JSON object with five required keys, passing each
 * value to an adapter obtained from the Moshi instance at construction. Reading fills nullable
 * locals as keys arrive in any order, then builds the object only after the closing brace, so a
 * missing key fails only after the whole object is consumed. Writing emits all five keys in a
 * fixed order. The JSON key device_type maps to the source property, while type maps to
 * deviceType.
 */
package life.league.devicescore.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class PeripheralDeviceDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PeripheralDeviceDetails>() {

    /**
     * Key names in selectName index order: device_type is 0, id is 1, type is 2, manufacturer is 3
     * and model is 4; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("device_type",
            "id",
            "type",
            "manufacturer",
            "model")
    )

    private val peripheralSourceAdapter: JsonAdapter<PeripheralSource> = moshi.adapter(PeripheralSource::class.java, emptySet(), "source")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "peripheralId")
    private val peripheralTypeAdapter: JsonAdapter<PeripheralType> = moshi.adapter(PeripheralType::class.java, emptySet(), "deviceType")
    /**
     * Shared by manufacturer and model, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "manufacturer")

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("PeripheralDeviceDetails").append(')') }

    override fun fromJson(reader: JsonReader): PeripheralDeviceDetails {
        var source: PeripheralSource? = null
        var peripheralId: Int? = null
        var deviceType: PeripheralType? = null
        var manufacturer: String? = null
        var model: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; an explicit JSON null throws at once
            // rather than reaching the missing-key check below.
            when (reader.selectName(this.options)) {
                0 -> {
                    source = peripheralSourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                            "device_type",
                            reader
                    )
                }
                1 -> {
                    peripheralId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("peripheralId",
                            "id",
                            reader
                    )
                }
                2 -> {
                    deviceType = peripheralTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType",
                            "type",
                            reader
                    )
                }
                3 -> {
                    manufacturer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manufacturer",
                            "manufacturer",
                            reader
                    )
                }
                4 -> {
                    model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model",
                            "model",
                            reader
                    )
                }
                -1 -> {
                    // Unknown keys, index -1, are skipped along with their values, so extra fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties are checked in constructor order, so when several keys are missing the error
        // names source before the others.
        return PeripheralDeviceDetails(source ?: throw Util.missingProperty("source", "device_type", reader),
                peripheralId ?: throw Util.missingProperty("peripheralId", "id", reader),
                deviceType ?: throw Util.missingProperty("deviceType", "type", reader),
                manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer", reader),
                model ?: throw Util.missingProperty("model", "model", reader)
        )
    }

    override fun toJson(
            writer: JsonWriter,
            details: PeripheralDeviceDetails?,
    ) {
        if (details == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_type")
        // The source property is written under device_type, mirroring fromJson, so a round trip
        // keeps the same mapping.
        peripheralSourceAdapter.toJson(writer, details.source)
        writer.name("id")
        intAdapter.toJson(writer, details.peripheralId)
        writer.name("type")
        peripheralTypeAdapter.toJson(writer, details.deviceType)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, details.manufacturer)
        writer.name("model")
        stringAdapter.toJson(writer, details.model)
        writer.endObject()
    }

}
