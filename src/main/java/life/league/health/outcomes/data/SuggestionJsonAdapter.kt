/*
 * Converts between JSON objects and Suggestion for Moshi. fromJson reads the four keys through one
 * shared String adapter, clearing a mask bit for each key seen. It calls the plain constructor
 * when all four were present, and otherwise the cached default-argument constructor, so absent
 * keys take Suggestion's defaults. toJson writes all four keys back in options order.
 */
package life.league.health.outcomes.data

import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated adapter for [Suggestion].
 */
class SuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<Suggestion>() {

    /**
     * Index order here sets both the when branch and the mask bit of each key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("action_url", "description", "image_url", "title")
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapters.createJsonAdapter(moshi, String::class.java, "actionUrl", "adapter(...)")
    /**
     * Looked up on the first object missing a key, then reused; concurrent first calls may each
     * store an equal constructor.
     */
    @Volatile private var constructorRef: Constructor<Suggestion>? = null

    override fun fromJson(reader: JsonReader): Suggestion {
        reader.beginObject()
        var actionUrl: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var title: String? = null
        // Bits 0 to 3 track action_url, description, image_url and title; a repeated key keeps its
        // last value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionUrl = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws instead of using the default.
                    if (actionUrl == null) throw Util.unexpectedNull("actionUrl", "action_url", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) throw Util.unexpectedNull("imageUrl", "image_url", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 8.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -1 and not 15 is -16, meaning all four keys were read. Missing only image_url leaves
        // -12, so bit 2 stays set and imageUrl takes its default.
        return if (mask == -16) {
            Suggestion(actionUrl as String, description as String, imageUrl as String, title as String)
        } else {
            // Parameters are the four Strings, the int mask and Kotlin's default-constructor
            // marker type.
            val localConstructorRef = constructorRef ?: run {
                val cls = arrayOf<Class<*>>(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER!!,
                )
                Suggestion::class.java.getDeclaredConstructor(*cls).also { constructorRef = it }
            }
            // Absent fields are passed as null, and the constructor swaps in defaults where their
            // bits are set; the final null fills the marker.
            localConstructorRef.newInstance(actionUrl, description, imageUrl, title, mask, null)
        }
    }

    /**
     * A null value throws; each property is non-null, so all four are written.
     */
    override fun toJson(writer: JsonWriter, value: Suggestion?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("action_url"); stringAdapter.toJson(writer, value.actionUrl)
        writer.name("description"); stringAdapter.toJson(writer, value.description)
        writer.name("image_url"); stringAdapter.toJson(writer, value.imageUrl)
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * 32 is the length of the label text.
     */
    override fun toString(): String =
        StringConcatUtils.concatWithCapacity(32, "GeneratedJsonAdapter(Suggestion)", "toString(...)")
}
