/*
 * Reads and writes the top-level dashboard config request, whose only key is data. The nested body
 * is handled by the adapter Moshi supplies for DashboardConfigRequestBody, so id defaulting and
 * the units checks happen there. This adapter only ensures that data is present and non-null.
 * Unknown top-level keys are skipped when reading, and writing emits exactly one key.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DashboardConfigRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DashboardConfigRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The field name passed here is the Kotlin property name, while the JSON key is data, so error
   * labels use the property name.
   */
  private val dashboardConfigRequestBodyAdapter: JsonAdapter<DashboardConfigRequestBody> =
      moshi.adapter(DashboardConfigRequestBody::class.java, emptySet(), "dashboardConfigRequestBody")

  public override fun fromJson(reader: JsonReader): DashboardConfigRequest {
    var dashboardConfigRequestBody: DashboardConfigRequestBody? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages list the Kotlin property and the JSON key data separately because the two
        // differ.
        0 -> dashboardConfigRequestBody = dashboardConfigRequestBodyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dashboardConfigRequestBody", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DashboardConfigRequest(
        dashboardConfigRequestBody = dashboardConfigRequestBody ?: throw
            Util.missingProperty("dashboardConfigRequestBody", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DashboardConfigRequest?) {
    // A null request throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dashboardConfigRequestBodyAdapter.toJson(writer, value_.dashboardConfigRequestBody)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DashboardConfigRequest").append(
    ")") }
}
