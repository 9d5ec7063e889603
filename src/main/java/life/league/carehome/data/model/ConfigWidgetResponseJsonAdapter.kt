/*
 * Converts ConfigWidgetResponse to and from JSON with Moshi's streaming reader and writer,
 * treating all three members as required strings. fromJson scans keys in any order, skips unknown
 * ones, and builds the object after endObject. toJson writes id, module and type in that order.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigWidgetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigWidgetResponse>() {
    /**
     * selectName maps id, module and type to 0, 1 and 2, and any other key to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "module", "type")

    /**
     * A single String adapter reads and writes all three fields, since type stays a raw string
     * here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "widgetId")

    override fun fromJson(reader: JsonReader): ConfigWidgetResponse {
        var widgetId: String? = null
        var moduleKey: String? = null
        var widgetType: String? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A later duplicate key overwrites the earlier value, and a JSON null throws
                // immediately through unexpectedNull.
                0 -> widgetId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("widgetId", "id", reader)
                1 -> moduleKey = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("moduleKey", "module", reader)
                2 -> widgetType = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("widgetType", "type", reader)
            }
        }
        reader.endObject()
        // Any local still null here means its key was absent. For example, {"id":"a","type":"t"}
        // fails on moduleKey/module.
        return ConfigWidgetResponse(
            widgetId = widgetId ?: throw Util.missingProperty("widgetId", "id", reader),
            moduleKey = moduleKey ?: throw Util.missingProperty("moduleKey", "module", reader),
            widgetType = widgetType ?: throw Util.missingProperty("widgetType", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfigWidgetResponse?) {
        // A null value throws instead of being written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.widgetId)
        writer.name("module")
        stringAdapter.toJson(writer, value.moduleKey)
        writer.name("type")
        stringAdapter.toJson(writer, value.widgetType)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ConfigWidgetResponse").append(')')
    }
}
