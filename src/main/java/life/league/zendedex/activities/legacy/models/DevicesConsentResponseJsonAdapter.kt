/*
 * Converts DevicesConsentResponse to and from a JSON object with keys data_point_device_map and
 * receiving_data. Neither property has a default, so fromJson needs no mask or reflection and
 * calls the constructor directly once the object is read. The first map must be present and
 * non-null; receiving_data may be null or missing.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DevicesConsentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DevicesConsentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data_point_device_map",
      "receiving_data")

  private val mapOfStringListOfConsentDataAdapter: JsonAdapter<Map<String, List<ConsentData>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, ConsentData::class.java)), emptySet(),
      "response")

  /**
   * javaObjectType asks for java.lang.Boolean, since a map's type arguments cannot be primitive.
   */
  private val nullableMapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Boolean::class.javaObjectType), emptySet(), "receivingData")

  override fun fromJson(reader: JsonReader): DevicesConsentResponse {
    var response: Map<String, List<ConsentData>>? = null
    var receivingData: Map<String, Boolean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here; the error names both the property and its JSON key.
        0 -> response = mapOfStringListOfConsentDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("response", "data_point_device_map", reader)
        // Both a JSON null and a missing key leave receivingData null.
        1 -> receivingData = nullableMapOfStringBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing data_point_device_map throws here; a repeated key keeps the last value read.
    return DevicesConsentResponse(
        response = response ?: throw Util.missingProperty("response",
            "data_point_device_map", reader),
        receivingData = receivingData
    )
  }

  override fun toJson(writer: JsonWriter, value_: DevicesConsentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data_point_device_map")
    mapOfStringListOfConsentDataAdapter.toJson(writer, value_.response)
    writer.name("receiving_data")
    nullableMapOfStringBooleanAdapter.toJson(writer, value_.receivingData)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DevicesConsentResponse)"
}
