/*
 * Converts ConfigWidget to and from a JSON object with Moshi's streaming API. fromJson gathers the
 * three fields into nullable locals while scanning keys in any order and skipping unknown ones. It
 * builds the object only after endObject, so all three keys must be present and non-null. toJson
 * writes id, module and type in that fixed order.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigWidgetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigWidget>() {
    /**
     * The positions here (0 id, 1 module, 2 type) must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "module", "type")

    /**
     * This single String adapter serves both id and module.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "widgetId")

    /**
     * type is parsed into HomeWidgetType by whatever adapter the Moshi instance returns for that
     * type.
     */
    private val homeWidgetTypeAdapter: JsonAdapter<HomeWidgetType> =
        moshi.adapter(HomeWidgetType::class.java, setOf(), "widgetType")

    override fun fromJson(reader: JsonReader): ConfigWidget {
        var widgetId: String? = null
        var moduleKey: String? = null
        var widgetType: HomeWidgetType? = null
        reader.beginObject()
        while(reader.hasNext()) {
            // A repeated key overwrites the value read earlier.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once with both the Kotlin and JSON names. An
                // absent key fails only after endObject.
                0 -> widgetId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("widgetId", "id", reader)
                1 -> moduleKey = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("moduleKey", "module", reader)

                2 -> widgetType = (homeWidgetTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("widgetType", "type", reader))
            }
        }
        reader.endObject()
        // Example: {"id":"a","module":"m"} reaches this point with widgetType still null and
        // throws missingProperty for widgetType/type.
        return ConfigWidget(
            widgetId = widgetId ?: throw Util.missingProperty("widgetId", "id", reader),
            moduleKey = moduleKey ?: throw Util.missingProperty("moduleKey", "module", reader),
            widgetType = widgetType ?: throw Util.missingProperty("widgetType", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfigWidget?) {
        // A null value throws instead of being written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.widgetId)
        writer.name("module")
        stringAdapter.toJson(writer, value.moduleKey)
        writer.name("type")
        homeWidgetTypeAdapter.toJson(writer, value.widgetType)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ConfigWidget").append(')')
    }
}
