/*
 * Reads and writes DashboardConfigResponse as a JSON object with one "data" field, and hands that
 * field's contents to a nested adapter for DashboardConfigAttributesResponse that it gets from the
 * Moshi instance when it is built. fromJson walks the object's names, fills the single field and
 * rejects data that is null or absent; toJson writes the same shape back and refuses a null root
 * value.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DashboardConfigResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DashboardConfigResponse>() {
    /**
     * Index 0 of these options is the "data" name, which selectName below matches against.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dashboardConfigAttributesResponseAdapter:
        JsonAdapter<DashboardConfigAttributesResponse> = moshi.adapter(
            DashboardConfigAttributesResponse::class.java, emptySet(), "dashboardConfigResponse")

    override fun fromJson(reader: JsonReader): DashboardConfigResponse {
        reader.beginObject()
        var dashboardConfigResponse: DashboardConfigAttributesResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null under "data" fails here, separately from the case
                    // where the key is missing.
                    dashboardConfigResponse =
                        dashboardConfigAttributesResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("dashboardConfigResponse", "data", reader)
                }
                -1 -> {
                    // Unknown keys make selectName return -1, and they are skipped along with
                    // their values so extra fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DashboardConfigResponse(
            dashboardConfigResponse = dashboardConfigResponse ?: throw
                Util.missingProperty("dashboardConfigResponse", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DashboardConfigResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dashboardConfigAttributesResponseAdapter.toJson(writer, value_.dashboardConfigResponse)
        writer.endObject()
    }

    public override fun toString(): String =
        buildString(45) { append("GeneratedJsonAdapter(DashboardConfigResponse)") }
}
