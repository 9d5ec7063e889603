/*
 * Converts HorizontalBarGraphBodyResponse to and from a JSON object with the keys title,
 * description, unit, metric and items. Child adapters for String, DevicesDataType and a List of
 * HorizontalBarGraphItemResponse are taken from Moshi once, at construction. fromJson gathers
 * values into nullable locals while it scans the object, then builds the model. Every field is
 * required, so a JSON null or a missing key raises an error. toJson writes all five keys in the
 * same order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.devicescontract.model.DevicesDataType

internal class HorizontalBarGraphBodyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HorizontalBarGraphBodyResponse>() {
    /**
     * selectName returns a key's position in this list, so branches 0 to 4 in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "description", "unit", "metric", "items")
    /**
     * This adapter is shared by title, description and unit.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )
    private val devicesDataTypeAdapter: JsonAdapter<DevicesDataType> =
        moshi.adapter(DevicesDataType::class.java, emptySet(), "metric")
    /**
     * The parameterized List type makes Moshi supply a collection adapter that decodes each array
     * element with the item type's adapter.
     */
    private val listOfHorizontalBarGraphItemResponseAdapter: JsonAdapter<List<HorizontalBarGraphItemResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, HorizontalBarGraphItemResponse::class.java
            ), emptySet(), "itemsResponse"
        )

    override fun fromJson(reader: JsonReader): HorizontalBarGraphBodyResponse {
        var title: String? = null
        var description: String? = null
        var unit: String? = null
        var metric: DevicesDataType? = null
        var itemsResponse: List<HorizontalBarGraphItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, both name and value, so extra fields in the object do not
            // break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )

                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "description", reader
                )

                2 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unit", "unit", reader
                )

                // The way metric text maps to a DevicesDataType depends on the adapter Moshi
                // returns for that type; a null result throws here.
                3 -> metric = devicesDataTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("metric", "metric", reader)

                // Errors for this key name both the property itemsResponse and the JSON key items.
                // An empty array is accepted and gives an empty list.
                4 -> itemsResponse = listOfHorizontalBarGraphItemResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("itemsResponse", "items", reader)
            }
        }
        reader.endObject()
        // These checks catch keys that never appeared, in argument order. For example, an object
        // holding only title and unit fails on description, the first missing field checked.
        return HorizontalBarGraphBodyResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            metric = metric ?: throw Util.missingProperty("metric", "metric", reader),
            itemsResponse = itemsResponse
                ?: throw Util.missingProperty("itemsResponse", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HorizontalBarGraphBodyResponse?) {
        // Writing null is refused; wrap this adapter with nullSafe to emit JSON null.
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
        listOfHorizontalBarGraphItemResponseAdapter.toJson(
            writer, value.itemsResponse
        )
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter").append('(')
            .append("HorizontalBarGraphBodyResponse").append(')')
    }
}
