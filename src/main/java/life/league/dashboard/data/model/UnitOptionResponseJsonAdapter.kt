/*
 * Reads and writes UnitOptionResponse as a JSON object with keys unitType and options, through
 * adapters taken from the given Moshi at construction. fromJson builds the result only after the
 * closing brace, so a missing or null key fails the read. toJson writes both keys in a fixed order
 * and rejects a null response.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.devicescontract.model.DevicesDataType

public class UnitOptionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnitOptionResponse>() {
  /**
   * Key order sets the indices that selectName returns, 0 for unitType and 1 for options, and the
   * when branches in fromJson rely on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unitType", "options")

  private val devicesDataTypeAdapter: JsonAdapter<DevicesDataType> =
      moshi.adapter(DevicesDataType::class.java, emptySet(), "unitType")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "options")

  public override fun fromJson(reader: JsonReader): UnitOptionResponse {
    var unitType: DevicesDataType? = null
    var options_: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // If a key repeats, the later value overwrites the earlier one. A JSON null throws at once
        // here instead of reaching the missing check after the loop.
        0 -> unitType = devicesDataTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("unitType", "unitType", reader)
        1 -> options_ = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("options_", "options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnitOptionResponse(
        unitType = unitType ?: throw Util.missingProperty("unitType", "unitType", reader),
        options = options_ ?: throw Util.missingProperty("options_", "options", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UnitOptionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unitType")
    devicesDataTypeAdapter.toJson(writer, value_.unitType)
    writer.name("options")
    listOfStringAdapter.toJson(writer, value_.options)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact text length: 21 for the prefix, 18 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UnitOptionResponse").append(')') }
}
