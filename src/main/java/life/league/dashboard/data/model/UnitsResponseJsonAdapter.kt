/*
 * Reads and writes UnitsResponse as a JSON object with keys unitType and unit, taking the
 * DevicesDataType adapter from the given Moshi. Both keys are required when reading. toJson writes
 * both keys in a fixed order and rejects a null response.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.devicescontract.model.DevicesDataType

public class UnitsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnitsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unitType", "unit")

  /**
   * The last argument is the property name that Moshi puts in its error text when this lookup
   * fails.
   */
  private val devicesDataTypeAdapter: JsonAdapter<DevicesDataType> =
      moshi.adapter(DevicesDataType::class.java, emptySet(), "unitType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  public override fun fromJson(reader: JsonReader): UnitsResponse {
    var unitType: DevicesDataType? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null and an absent key fail at different points. A null throws here through
        // unexpectedNull, while an absent key throws after the loop through missingProperty.
        0 -> unitType = devicesDataTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("unitType", "unitType", reader)
        1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"unit":"kg"} alone fails here with unitType missing.
    return UnitsResponse(
        unitType = unitType ?: throw Util.missingProperty("unitType", "unitType", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UnitsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unitType")
    devicesDataTypeAdapter.toJson(writer, value_.unitType)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }

  /**
   * Capacity 35 is 21 + 13 + 1, the exact text length.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UnitsResponse").append(')') }
}
