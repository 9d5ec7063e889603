/*
 * Converts DevicesConsentResponse to and from JSON, handling only the "receiving_data_v2" key. The
 * nested map is handed to an adapter obtained from Moshi for Map<DeviceType, Map<DevicesDataType,
 * Boolean>>, so that Moshi instance decides how JSON keys become DeviceType and DevicesDataType
 * values. Reading skips unknown names and fails if the key is missing or null. Writing always
 * emits the key.
 */
package life.league.devices.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.devicescontract.model.DeviceType
import life.league.devicescontract.model.DevicesDataType

class DevicesConsentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DevicesConsentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("receiving_data_v2")

  /**
   * Built once per adapter from a parameterized map type; Boolean uses the boxed class because map
   * values must be objects.
   */
  private val mapOfDeviceTypeMapOfDevicesDataTypeBooleanAdapter:
      JsonAdapter<Map<DeviceType, Map<DevicesDataType, Boolean>>> =
      moshi.adapter(
          Types.newParameterizedType(
          MutableMap::class.java,
          DeviceType::class.java,
          Types.newParameterizedType(MutableMap::class.java, DevicesDataType::class.java,
              Boolean::class.javaObjectType)), emptySet(), "receivingDataV2")

  override fun fromJson(reader: JsonReader): DevicesConsentResponse {
    var receivingDataV2: Map<DeviceType, Map<DevicesDataType, Boolean>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier map; a JSON null throws unexpectedNull.
        0 -> receivingDataV2 =
            mapOfDeviceTypeMapOfDevicesDataTypeBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receivingDataV2", "receiving_data_v2", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"receiving_data_v2":{}} yields an empty map rather than an error, while an
    // absent key throws.
    return DevicesConsentResponse(
        receivingDataV2 = receivingDataV2 ?: throw Util.missingProperty("receivingDataV2", "receiving_data_v2", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DevicesConsentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receiving_data_v2")
    mapOfDeviceTypeMapOfDevicesDataTypeBooleanAdapter.toJson(writer, value.receivingDataV2)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DevicesConsentResponse").append(')')
  }
}
