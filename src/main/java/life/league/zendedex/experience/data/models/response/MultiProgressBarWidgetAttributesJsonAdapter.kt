/*
 * Converts MultiProgressBarWidgetAttributes to and from a JSON object. fromJson reads each key's
 * value into a local through a fixed option table and builds the data class once the object
 * closes; toJson writes the same six keys in table order. Both methods hand values to adapters
 * fetched from the Moshi instance at construction, so that instance must supply adapters for
 * BadgeResponse and ItemResponse.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MultiProgressBarWidgetAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<MultiProgressBarWidgetAttributes>() {
    /**
     * Indices must match the when branches in fromJson, from 0 for heading to 5 for cta.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "image",
        "imageAltText", "badge", "items", "cta")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "heading")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image")

    private val nullableBadgeResponseAdapter: JsonAdapter<BadgeResponse?> =
        moshi.adapter(BadgeResponse::class.java, emptySet(), "badge")

    /**
     * The parameterized type lets the list adapter decode each element as an ItemResponse.
     */
    private val listOfItemResponseAdapter: JsonAdapter<List<ItemResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ItemResponse::class.java),
        emptySet(), "itemsResponse")

    /**
     * Capacity 54 is the exact result length: 21 prefix characters, 32 for the class name and one
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("MultiProgressBarWidgetAttributes").append(')')
    }

    public override fun fromJson(reader: JsonReader): MultiProgressBarWidgetAttributes {
        // Each slot stays null unless its key appears, which lets the checks after the loop detect
        // missing required fields.
        var heading: String? = null
        var image: String? = null
        var imageAltText: String? = null
        var badge: BadgeResponse? = null
        var itemsResponse: List<ItemResponse>? = null
        var cta: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for heading fails here, an absent key fails after the loop, and a
                // repeated key overwrites the earlier value.
                0 -> heading = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("heading", "heading", reader)
                1 -> image = nullableStringAdapter.fromJson(reader)
                2 -> imageAltText = nullableStringAdapter.fromJson(reader)
                3 -> badge = nullableBadgeResponseAdapter.fromJson(reader)
                4 -> itemsResponse = listOfItemResponseAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("itemsResponse", "items", reader)
                5 -> cta = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well, including any nested content, or the
                    // next name read would come from inside it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MultiProgressBarWidgetAttributes(
            heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
            image = image,
            imageAltText = imageAltText,
            badge = badge,
            itemsResponse = itemsResponse ?: throw Util.missingProperty("itemsResponse", "items",
                reader),
            cta = cta
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MultiProgressBarWidgetAttributes?) {
        if (value_ == null) {
            // Null is rejected here, so nullSafe is needed to write a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("imageAltText")
        nullableStringAdapter.toJson(writer, value_.imageAltText)
        writer.name("badge")
        nullableBadgeResponseAdapter.toJson(writer, value_.badge)
        writer.name("items")
        listOfItemResponseAdapter.toJson(writer, value_.itemsResponse)
        writer.name("cta")
        nullableStringAdapter.toJson(writer, value_.cta)
        writer.endObject()
    }
}
