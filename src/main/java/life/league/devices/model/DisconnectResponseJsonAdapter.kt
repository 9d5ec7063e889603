/*
 * Converts DisconnectResponse to and from JSON with a single optional "devices" list, delegating
 * each Device to the adapter Moshi supplies for List<Device>. Unlike the consent adapters, a
 * missing or null "devices" is not an error when reading.
 */
package life.league.devices.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import life.league.devicescore.model.Device

class DisconnectResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DisconnectResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("devices")

  private val nullableListOfDeviceAdapter: JsonAdapter<List<Device>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Device::class.java),
      emptySet(), "devices")

  override fun fromJson(reader: JsonReader): DisconnectResponse {
    // Stays null when the key is absent, so {} yields DisconnectResponse(null).
    var devices: List<Device>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is stored as null; a repeated key keeps the last list.
        0 -> devices = nullableListOfDeviceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DisconnectResponse(
        devices = devices
    )
  }

  override fun toJson(writer: JsonWriter, value: DisconnectResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("devices")
    // value.devices may be null, so the delegate must accept null here.
    nullableListOfDeviceAdapter.toJson(writer, value.devices)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DisconnectResponse").append(')')
  }
}
