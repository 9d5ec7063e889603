/*
 * Reads and writes ZendeDexSuggestedItemsGroupResponse as JSON for Moshi, passing the item list
 * and the group to adapters taken from the Moshi instance at construction. fromJson walks the
 * object once, matches keys by their index in options, skips unknown keys and rejects an explicit
 * null in either field. A bitmask records whether the defaulted items parameter was read. When it
 * was, the primary constructor is used; otherwise a reflected synthetic constructor, cached in a
 * volatile field, fills in the default. toJson always writes both keys in the same order.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZendeDexSuggestedItemsGroupResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZendeDexSuggestedItemsGroupResponse>() {
    /**
     * selectName returns a key's index in this list, so the when branches 0 and 1 depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_health_activities",
        "suggested_activity_group")
    private val listOfZendeDexItemAdapter: JsonAdapter<List<ZendeDexItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ZendeDexItem::class.java),
            emptySet(),
            "items")

    private val suggestedActivityGroupAdapter: JsonAdapter<SuggestedActivityGroup> =
        moshi.adapter(SuggestedActivityGroup::class.java, emptySet(), "suggestedActivityGroup")

    @Volatile
    private var constructorRef: Constructor<ZendeDexSuggestedItemsGroupResponse>? = null

    override fun fromJson(reader: JsonReader): ZendeDexSuggestedItemsGroupResponse {
        var itemsParam: List<ZendeDexItem>? = null
        var suggestedGroupParam: SuggestedActivityGroup? = null
        // All bits start set; bit 0 stands for items and is cleared once that key is read, so -1
        // becomes 0xfffffffe.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    itemsParam = listOfZendeDexItemAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("items", "user_health_activities", reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                // The group has no default, so this branch leaves the mask unchanged and a missing
                // group is caught only at construction.
                1 -> {
                    suggestedGroupParam = suggestedActivityGroupAdapter.fromJson(reader)
                        ?: throw Util
                            .unexpectedNull("suggestedActivityGroup",
                                "suggested_activity_group",
                                reader)
                }
            }
        }
        reader.endObject()

        // Only bit 0 is ever cleared, so this equality means items was present.
        if (mask == 0xfffffffe.toInt()) {
            return ZendeDexSuggestedItemsGroupResponse(
                items = itemsParam as List<ZendeDexItem>,
                suggestedActivityGroup = suggestedGroupParam ?: throw Util
                    .missingProperty("suggestedActivityGroup", "suggested_activity_group", reader)
            )
        }

        // Items were absent, so the synthetic constructor fills in their default
        var localConstructor = constructorRef
        // Reflection runs only while the cache is empty; threads racing here just repeat the
        // lookup and store matching results.
        if (localConstructor == null) {
            localConstructor = ZendeDexSuggestedItemsGroupResponse::class.java.getDeclaredConstructor(
                List::class.java,
                SuggestedActivityGroup::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        // The mask and the trailing null marker are the extra arguments the synthetic constructor
        // takes; with bit 0 still set it uses emptyList() for items.
        return localConstructor.newInstance(
            itemsParam,
            suggestedGroupParam ?: throw Util
                .missingProperty("suggestedActivityGroup", "suggested_activity_group", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ZendeDexSuggestedItemsGroupResponse?) {
        // A null value is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_health_activities")
        listOfZendeDexItemAdapter.toJson(writer, value.items)
        writer.name("suggested_activity_group")
        suggestedActivityGroupAdapter.toJson(writer, value.suggestedActivityGroup)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(62) { append("GeneratedJsonAdapter(ZendeDexSuggestedItemsGroupResponse)") }
    }
}
