/*
 * Reads and writes DashboardConfigAttributesResponse as a JSON object holding units and
 * unitOptions arrays. Element parsing is handed to list adapters that Moshi builds at construction
 * for the parameterized List types. fromJson collects both lists in whatever key order arrives,
 * skips unknown keys, and constructs the object only after endObject. toJson mirrors this and
 * always writes units before unitOptions.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DashboardConfigAttributesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DashboardConfigAttributesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("units", "unitOptions")

  /**
   * Types.newParameterizedType keeps the element type, so each array element is decoded as a
   * UnitsResponse.
   */
  private val listOfUnitsResponseAdapter: JsonAdapter<List<UnitsResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UnitsResponse::class.java),
      setOf(), "units")

  private val listOfUnitOptionResponseAdapter: JsonAdapter<List<UnitOptionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UnitOptionResponse::class.java),
      setOf(), "unitOptions")

  public override fun fromJson(reader: JsonReader): DashboardConfigAttributesResponse {
    var units: List<UnitsResponse>? = null
    var unitOptions: List<UnitOptionResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for units throws here rather than producing an empty list; an empty array is
        // accepted.
        0 -> units = listOfUnitsResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("units", "units", reader)
        1 -> unitOptions = listOfUnitOptionResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("unitOptions", "unitOptions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either list never appeared in the object, this throws and names both the property and its
    // JSON key.
    return DashboardConfigAttributesResponse(
        units = units ?: throw Util.missingProperty("units", "units", reader),
        unitOptions = unitOptions ?: throw Util.missingProperty("unitOptions", "unitOptions",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DashboardConfigAttributesResponse?) {
    // A null value throws, so callers that may hold null must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("units")
    listOfUnitsResponseAdapter.toJson(writer, value_.units)
    writer.name("unitOptions")
    listOfUnitOptionResponseAdapter.toJson(writer, value_.unitOptions)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("DashboardConfigAttributesResponse").append(
    ")") }
}
