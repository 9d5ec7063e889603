/*
 * Turns a JSON object whose keys name device types, each holding an object of data-type keys
 * mapped to booleans, into a nested map. Both key levels go through the given Moshi delegates, and
 * any entry whose key resolves to null or fails to parse is left out.
 */
package life.league.devices.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import life.league.devicescontract.model.DeviceType
import life.league.devicescontract.model.DevicesDataType

@Suppress("unused")
class SkipUnknownDeviceAndDataTypeKeyInMapAdapter {

    // Reads each entry of a JSON object, skipping entries whose key or value can't be parsed
    private inline fun JsonReader.readObject(function: () -> Unit) {
        this.beginObject()
        while (this.hasNext()) {
            try {
                function()
            } catch (e: JsonDataException) {
                // The name has already been read, so this discards only its value, and the reader
                // lands on the next name.
                this.skipValue()
            }
        }
        this.endObject()
    }

    @FromJson
    fun fromJson(
        reader: JsonReader,
        deviceTypeDelegate: JsonAdapter<DeviceType>,
        dataTypeDelegate: JsonAdapter<DevicesDataType>
    ): Map<DeviceType, Map<DevicesDataType, Boolean>>
    {
        val deviceTypeDataTypeMap = mutableMapOf<DeviceType, Map<DevicesDataType, Boolean>>()

        reader.readObject {
            val deviceType = deviceTypeDelegate.fromJsonValue(reader.nextName())
            val dataTypeBooleanMap = mutableMapOf<DevicesDataType, Boolean>()

            reader.readObject {
                val dataType = dataTypeDelegate.fromJsonValue(reader.nextName())
                dataType?.let { dataTypeBooleanMap[it] = reader.nextBoolean() }
            }

            // A null device type still had its inner object read in full, which keeps the reader
            // aligned, but that entry is dropped.
            if (deviceType != null)
                deviceTypeDataTypeMap[deviceType] = dataTypeBooleanMap
        }

        return deviceTypeDataTypeMap
    }
}
