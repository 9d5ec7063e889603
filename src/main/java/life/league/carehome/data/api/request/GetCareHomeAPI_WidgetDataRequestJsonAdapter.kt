/*
 * Converts a WidgetDataRequest to and from a JSON object keyed "widget_id". fromJson walks the
 * object's keys, stores the string found under "widget_id", skips unknown keys with their values,
 * and builds the request only after the closing brace; toJson writes that single key.
 */
package life.league.carehome.data.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetCareHomeAPI_WidgetDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetCareHomeAPI.WidgetDataRequest>() {

    /**
     * selectName returns 0 for "widget_id" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("widget_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "widgetId")

    override fun fromJson(reader: JsonReader): GetCareHomeAPI.WidgetDataRequest {
        reader.beginObject()
        var widgetId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "widget_id" appears twice, the later value overwrites the earlier one, while
                // an explicit null throws here.
                0 -> widgetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgetId",
                        "widget_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the key is absent, the call throws instead of building a request; for example, {}
        // fails.
        return GetCareHomeAPI.WidgetDataRequest(
            widgetId ?: throw Util.missingProperty("widgetId", "widget_id", reader)
        )
    }

    /**
     * Writing a null value is rejected here; wrap the adapter with nullSafe for nullable fields.
     */
    override fun toJson(writer: JsonWriter, value_: GetCareHomeAPI.WidgetDataRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("widget_id")
        stringAdapter.toJson(writer, value_.widgetId)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("GetCareHomeAPI.WidgetDataRequest").append(')')
    }
}
