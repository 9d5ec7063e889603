/*
 * Converts Fields to and from a JSON object holding a non-null "title" string and a nullable
 * "file" object, each value handled by an adapter from the given Moshi. fromJson marks the keys it
 * sees in a bitmask. It then calls the plain constructor if both keys appeared, or otherwise
 * Kotlin's defaults constructor, which it finds by reflection once and caches.
 */
package life.league.zendedex.activities.legacy.models

import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class FieldsJsonAdapter(moshi: Moshi) : JsonAdapter<Fields>() {
    /**
     * Filled in on the first partial object; it is volatile so other threads see it, and a race
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Fields>? = null
    private val options = JsonReader.Options.of("title", "file")
    private val stringAdapter = MoshiAdapters.createJsonAdapter<String>(moshi, String::class.java, "title", "adapter(...)")
    private val nullableFileAdapter = MoshiAdapters.createJsonAdapter<File?>(moshi, File::class.java, "file", "adapter(...)")
    override fun fromJson(reader: JsonReader): Fields {
        reader.beginObject()
        // Each bit still set marks a key absent from the JSON: bit 0 for title, bit 1 for file.
        var mask = -1
        var title: String? = null
        var file: File? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {/* Unknown name, skip it. */
                        reader.skipName()
                        reader.skipValue()
                    }
                0 -> {
                    // An explicit JSON null for title throws instead of using a default.
                    title = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    file = nullableFileAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared equals 0xfffffffc; the title cast holds because bit 0 is
        // cleared only after a non-null read.
        if (mask == 0xfffffffc.toInt()) {
            return Fields(title as String, file)
        } else {
            val localConstructor = constructorRef
                ?: Fields::class.java.getDeclaredConstructor(String::class.java, File::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // Example: JSON with only title leaves mask 0xfffffffe, so the set bit 1 makes this
            // constructor use file's default instead of the null passed here.
            return localConstructor.newInstance(title, file, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Fields?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("file")
        nullableFileAdapter.toJson(writer, value.file)
        writer.endObject()
    }

    override fun toString(): String {
        return StringConcatUtils.concatWithCapacity(28,"GeneratedJsonAdapter(Fields)", "toString(...)")
    }
}
