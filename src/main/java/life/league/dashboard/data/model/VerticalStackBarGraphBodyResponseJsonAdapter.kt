/*
 * Reads and writes VerticalStackBarGraphBodyResponse as a JSON object through Moshi. Construction
 * fetches adapters for strings, DevicesDataType and List<VerticalStackBarGraphItemResponse>.
 * fromJson gathers fields in any order, skips unknown keys and then constructs the object. toJson
 * emits the five keys in a fixed order. Every field is required, so both a JSON null and an absent
 * key end in an exception.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.devicescontract.model.DevicesDataType

class VerticalStackBarGraphBodyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerticalStackBarGraphBodyResponse>() {
    /**
     * Each name's position in this list is the index that selectName yields, matching the when
     * branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "unit",
        "metric", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val devicesDataTypeAdapter: JsonAdapter<DevicesDataType> =
        moshi.adapter(DevicesDataType::class.java, emptySet(), "metric")

    /**
     * Types.newParameterizedType builds the List<VerticalStackBarGraphItemResponse> type, so Moshi
     * returns an adapter that decodes each element as an item response rather than as a raw list.
     */
    private val listOfVerticalStackBarGraphItemResponseAdapter:
            JsonAdapter<List<VerticalStackBarGraphItemResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            VerticalStackBarGraphItemResponse::class.java), emptySet(), "itemsResponse")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("VerticalStackBarGraphBodyResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): VerticalStackBarGraphBodyResponse {
        var title: String? = null
        var description: String? = null
        var unit: String? = null
        var metric: DevicesDataType? = null
        var itemsResponse: List<VerticalStackBarGraphItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key outside options, and that key is skipped. A repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit",
                    "unit", reader)
                3 -> metric = devicesDataTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("metric", "metric", reader)
                // Errors report the Kotlin name itemsResponse alongside the JSON key items,
                // because the two differ here.
                4 -> itemsResponse = listOfVerticalStackBarGraphItemResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("itemsResponse", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with title, description, unit and metric but no items gets through
        // the loop, then fails here with missingProperty for itemsResponse.
        return VerticalStackBarGraphBodyResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            metric = metric ?: throw Util.missingProperty("metric", "metric", reader),
            itemsResponse = itemsResponse ?: throw Util.missingProperty("itemsResponse", "items",
                    reader)
        )
    }

    /**
     * A null value is refused outright. The nested items are written by the list adapter after the
     * four scalar keys.
     */
    override fun toJson(writer: JsonWriter, value: VerticalStackBarGraphBodyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)
        writer.name("metric")
        devicesDataTypeAdapter.toJson(writer, value.metric)
        writer.name("items")
        listOfVerticalStackBarGraphItemResponseAdapter.toJson(writer, value.itemsResponse)
        writer.endObject()
    }
}
