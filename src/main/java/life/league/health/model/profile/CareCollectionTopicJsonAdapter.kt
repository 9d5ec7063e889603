/*
 * Converts CareCollectionTopic objects to and from JSON objects with four properties. fromJson
 * reads names through the options table and clears one mask bit for each property it finds. If all
 * four appear, it builds the object with the primary constructor. If any are missing, it uses the
 * cached defaults constructor, so absent strings become "" and an absent order becomes -1. toJson
 * always writes all four names.
 */
package life.league.health.model.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.core.model.user.ObjectStartReader

@Suppress("unused")
@StabilityInferred(parameters = 0)
class CareCollectionTopicJsonAdapter(moshi: Moshi) : JsonAdapter<CareCollectionTopic>() {
    /**
     * List position doubles as the branch number and the mask bit index in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "order", "icon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

    /**
     * Looked up on the first input that is missing a property, then reused by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<CareCollectionTopic>? = null

    override fun fromJson(reader: JsonReader): CareCollectionTopic {
        // This value never reaches the result: a read "order" overwrites it, and if "order" is
        // missing, bit 4 stays set and the defaults constructor substitutes -1.
        var order: Int? = ObjectStartReader.beginObjectReturningInt(reader, "reader", 0)
        var id: String? = null
        var title: String? = null
        var icon: String? = null
        // One bit per parameter; a bit stays set while its property is missing
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws instead of using the default; only a missing name gets
                    // the default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order",
                            "order", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                            "icon", reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","title":"b"} clears bits 1 and 2, leaving mask ~0x3; that differs
        // from ~0xf, so the defaults path runs and gives order -1 and icon "".
        if (mask == 0xf.inv()) {
            // Every property was read, so the primary constructor can be used directly.
            return CareCollectionTopic(
                id = id as String,
                title = title as String,
                order = order as Int,
                icon = icon as String
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor.
        val localConstructor: Constructor<CareCollectionTopic> = this.constructorRef
                ?: CareCollectionTopic::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The mask and a null marker follow the four values; a null passed for a missing id, title
        // or icon is replaced because its bit is still set.
        return localConstructor.newInstance(id, title, order, icon, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CareCollectionTopic?) {
        // Null input is refused here; a nullSafe wrapper is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("order")
        // Defaults are written like any other value, so an object decoded without "order"
        // re-encodes with "order": -1.
        intAdapter.toJson(writer, value_.order)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(41) { // "GeneratedJsonAdapter(CareCollectionTopic)".length
                append("GeneratedJsonAdapter").append('(').append("CareCollectionTopic").append(')')
            }
}
