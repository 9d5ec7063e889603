/*
 * Converts Topic to and from the JSON object shown below using Moshi's streaming reader and
 * writer. Reading collects each known key into a local, rejects JSON nulls and skips unknown keys.
 * A bit mask records which defaultable fields appeared, and that mask decides whether Topic's
 * ordinary constructor or its cached defaults constructor builds the result. Writing always emits
 * all seven keys through one shared string adapter.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * // JSON object of Topic
 * {
 *      "id": "ID",
 *      "name": "TOPIC NAME",
 *      "description": "DESCRIPTION",
 *      "image_id": "IMAGE ID",
 *      "url": "URL",
 *      "color": "HEX COLOR",
 *      "light_color": "HEX COLOR",
 * }
 * ```
 */
class TopicJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Topic>() {

    /**
     * Key order here fixes the indexes selectName returns, so the when branches in readTopic
     * depend on it; inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "description", "image_id", "url", "color", "light_color",
    )

    /**
     * This adapter is fetched once and reused for all seven string fields, and the trailing name
     * is only used in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    // Cached constructor that takes the default-value bit mask
    @Volatile
    private var constructorRef: Constructor<Topic>? = null

    override fun toJson(writer: JsonWriter, value: Topic?) = writeTopic(writer, value)
    override fun fromJson(reader: JsonReader): Topic = readTopic(reader)

    /**
     * A capacity of 27 matches the length of the resulting text.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Topic").append(')')
    }

    // Reading from JSON into a Topic
    private fun readTopic(reader: JsonReader): Topic {
        // Locals stay null until their key is read; the mask, not these nulls, records which
        // optional keys were seen.
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var imageId: String? = null
        var url: String? = null
        var hexColor: String? = null
        var hexLightColor: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1

        reader.beginObject()
        // Index -1 is a key not in options, whose name and value are skipped. A repeated key
        // simply overwrites the earlier value.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            1 -> {
                name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                mask = mask and 2.inv()
            }
            2 -> {
                description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                mask = mask and 4.inv()
            }
            3 -> {
                imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId", "image_id", reader)
                mask = mask and 8.inv()
            }
            4 -> {
                url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                mask = mask and 0x10.inv()
            }
            5 -> {
                hexColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hexColor", "color", reader)
                mask = mask and 0x20.inv()
            }
            6 -> {
                hexLightColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hexLightColor", "light_color", reader)
                mask = mask and 0x40.inv()
            }
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()

        // -127 is -1 with bits 1 to 6 cleared, meaning all six defaultable keys appeared, so the
        // casts below cannot fail. Bit 0 would belong to id, which has no default and is never
        // cleared. For example, JSON with only id and name leaves mask at -3 and falls through.
        if (mask == -127) {
            return Topic(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name as String,
                description = description as String,
                imageId = imageId as String,
                url = url as String,
                hexColor = hexColor as String,
                hexLightColor = hexLightColor as String,
            )
        }

        // Kotlin's synthetic default-arguments constructor takes the values, the mask and a
        // marker, and substitutes the declared default for every set bit.
        val constructor: Constructor<Topic> = this.constructorRef
            ?: Topic::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // A missing id still throws here, since the mask supplies no default for it.
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            description,
            imageId,
            url,
            hexColor,
            hexLightColor,
            mask,
            null,
        )
    }

    // Writing a Topic to JSON
    private fun writeTopic(writer: JsonWriter, topic: Topic?) {
        // Nullable values must go through Moshi's nullSafe wrapper, because this adapter never
        // writes a JSON null.
        if (topic == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, defaults included, so reading this output back through readTopic
        // takes the mask == -127 path.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, topic.id)
        writer.name("name")
        stringAdapter.toJson(writer, topic.name)
        writer.name("description")
        stringAdapter.toJson(writer, topic.description)
        writer.name("image_id")
        stringAdapter.toJson(writer, topic.imageId)
        writer.name("url")
        stringAdapter.toJson(writer, topic.url)
        writer.name("color")
        stringAdapter.toJson(writer, topic.hexColor)
        writer.name("light_color")
        stringAdapter.toJson(writer, topic.hexLightColor)
        writer.endObject()
    }

}
