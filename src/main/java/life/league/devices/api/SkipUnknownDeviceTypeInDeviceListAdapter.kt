/*
 * Reads a JSON array of devices with the Device delegate and keeps only the elements that parse to
 * a non-null device. Writing emits every device in list order.
 */
package life.league.devices.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import life.league.devicescore.model.Device

@Suppress("unused")
class SkipUnknownDeviceTypeInDeviceListAdapter {

    @FromJson
    fun fromJson(reader: JsonReader, delegate: JsonAdapter<Device>): List<Device> {
        val deviceList = mutableListOf<Device>()
        reader.beginArray()

        while (reader.hasNext()) {
            try {
                // peekJson parses a copy, so a failure leaves the real reader in place, and
                // skipValue below always moves it past this element.
                delegate.fromJson(reader.peekJson())?.let { deviceList.add(it) }
            } catch (_: JsonDataException) {
            }
            reader.skipValue()
        }

        reader.endArray()

        return deviceList
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: List<Device>, delegate: JsonAdapter<Device>) {
        writer.beginArray()
        value.forEach { delegate.toJson(writer, it) }
        writer.endArray()
    }
}
