/*
 * Reads and writes MasonryExtraSmallVisualCardAttributes as JSON objects with the keys heading,
 * body, image and action_link, using one string adapter for all four. fromJson records in a bit
 * mask which keys arrived. With all four present it calls the constructor directly; otherwise it
 * calls the defaults constructor reflectively, so absent properties become empty strings. The
 * reflected constructor is cached in constructorRef after its first lookup.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MasonryExtraSmallVisualCardAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryExtraSmallVisualCardAttributes>() {
    /**
     * Indices 0 to 3 follow this order and pair with bits 0x1, 0x2, 0x4 and 0x8 in fromJson, so
     * reordering the keys means reordering the branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("heading", "body", "image", "action_link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    /**
     * Filled by the first fromJson call that misses a key; volatile so other threads see the
     * stored value.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryExtraSmallVisualCardAttributes>? =
        null

    override fun toString(): String = "GeneratedJsonAdapter(MasonryExtraSmallVisualCardAttributes)"

    override fun fromJson(reader: JsonReader): MasonryExtraSmallVisualCardAttributes {
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var deeplinkUrl: String? = null
        // All bits are set at the start and reading a key clears its bit, so the bits still set
        // name the absent properties.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their whole value, so extra fields do not make
            // parsing fail.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // A key present with a JSON null throws a JsonDataException naming both the
                    // property and the key, rather than falling back to the empty default.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "heading", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "body", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "image", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    deeplinkUrl = stringAdapter.fromJson(reader)
                    if (deeplinkUrl == null) {
                        throw Util.unexpectedNull("deeplinkUrl", "action_link", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 is -1 with the low four bits cleared, which is reached only when all four
        // keys were read.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters present, we can instantiate without reflection
            return MasonryExtraSmallVisualCardAttributes(
                title!!,
                description!!, imageUrl!!, deeplinkUrl!!
            )
        }

        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<MasonryExtraSmallVisualCardAttributes>? =
            this.constructorRef
        // Example: an object without image leaves mask0 as 0xFFFFFFF4 with bit 0x4 still set.
        // imageUrl then takes its empty-string default while the other three use the parsed
        // values, and the trailing null fills the marker parameter.
        return (if (localConstructor == null) {
            MasonryExtraSmallVisualCardAttributes::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        } else {
            localConstructor
        }).newInstance(title, description, imageUrl, deeplinkUrl, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        attributes: MasonryExtraSmallVisualCardAttributes?
    ) {
        // Null input throws; wrap the adapter with nullSafe() to emit a JSON null instead.
        if (attributes == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, empty strings included, so a round trip through
        // fromJson takes the direct-constructor path.
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, attributes.title)
        writer.name("body")
        stringAdapter.toJson(writer, attributes.description)
        writer.name("image")
        stringAdapter.toJson(writer, attributes.imageUrl)
        writer.name("action_link")
        stringAdapter.toJson(writer, attributes.deeplinkUrl)
        writer.endObject()
    }

}
