/*
 * Converts CareCollection objects to and from JSON objects with seven named properties. fromJson
 * walks the object one name at a time and uses the options table to pick a branch for each name.
 * Each branch hands the value to the string, int or topic adapter and clears one bit of a mask. If
 * all seven names were seen, it calls the primary constructor. Otherwise it looks up the defaults
 * constructor once, caches it in constructorRef and passes it the mask so that absent properties
 * take their defaults. toJson always writes all seven names in a fixed order.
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
class CareCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<CareCollection>() {
    /**
     * The position of each name in this list is both its branch number in fromJson and its bit in
     * the mask, so reordering the list means changing both of them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
            "recommendationTag", "image", "order", "topic")

    /**
     * One String adapter serves all five string properties, not just id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

    /**
     * Nested topic values go through whatever adapter this Moshi instance returns for
     * CareCollectionTopic.
     */
    private val careCollectionTopicAdapter: JsonAdapter<CareCollectionTopic> =
            moshi.adapter(CareCollectionTopic::class.java, emptySet(), "topic")

    /**
     * Filled by the first fromJson call whose input lacks a property, then reused; being volatile,
     * a constructor stored by one thread is visible to others, and a race at worst repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CareCollection>? = null

    override fun fromJson(reader: JsonReader): CareCollection {
        // Whatever this call returns is overwritten as soon as an "order" name is read.
        var order: Int? = ObjectStartReader.beginObjectReturningInt(reader, "reader", 0)
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var recommendationTag: String? = null
        var image: String? = null
        var topic: CareCollectionTopic? = null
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
                    // A JSON null for any property throws at once instead of falling back to a
                    // default, while a repeated name simply overwrites the earlier value.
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
                    description = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("description", "description", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    recommendationTag = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("recommendationTag", "recommendationTag", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "image", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order",
                            "order", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    topic = careCollectionTopicAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("topic", "topic", reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // Example: with all seven names present, bits 0x1 through 0x40 are cleared, leaving ~0x7f;
        // if "image" is absent, bit 0x10 stays set, the mask is ~0x6f, and the defaults path below
        // runs instead.
        if (mask == 0x7f.inv()) {
            // Every property was read, so the primary constructor can be used directly.
            return CareCollection(
                id = id as String,
                title = title as String,
                description = description as String,
                recommendationTag = recommendationTag as String,
                image = image as String,
                order = order as Int,
                topic = topic as CareCollectionTopic
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor.
        val localConstructor: Constructor<CareCollection> = this.constructorRef
                ?: CareCollection::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        CareCollectionTopic::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The seven values are followed by the mask and a null marker; each parameter whose bit is
        // still set takes its declared default in place of the null or placeholder passed here.
        return localConstructor.newInstance(id, title, description, recommendationTag, image, order,
                topic, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CareCollection?) {
        if (value_ == null) {
            // Null input is rejected; callers that need to write null must wrap the adapter with
            // nullSafe, as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, even one holding its default, so the output always has all
        // seven names in this order.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("recommendationTag")
        stringAdapter.toJson(writer, value_.recommendationTag)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.name("topic")
        careCollectionTopicAdapter.toJson(writer, value_.topic)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(36) { // "GeneratedJsonAdapter(CareCollection)".length
                append("GeneratedJsonAdapter").append('(').append("CareCollection").append(')')
            }
}
