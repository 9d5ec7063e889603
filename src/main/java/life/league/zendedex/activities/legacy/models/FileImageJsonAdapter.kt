/*
 * Converts FileImage to and from a JSON object with non-null integers "width" and "height", both
 * handled by a single Int adapter from the given Moshi. fromJson tracks the keys it sees in a
 * bitmask and uses the plain constructor only when both appear. Otherwise it calls the defaults
 * constructor by reflection, cached in constructorRef, so any missing dimension becomes 0.
 */
package life.league.zendedex.activities.legacy.models

import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class FileImageJsonAdapter(moshi: Moshi) : JsonAdapter<FileImage>() {
    @Volatile
    private var constructorRef: Constructor<FileImage>? = null
    private val options = JsonReader.Options.of("width", "height")
    private val intAdapter = MoshiAdapters.createJsonAdapter<Int>(moshi, Int::class.java, "width", "adapter(...)")
    override fun fromJson(reader: JsonReader): FileImage {
        reader.beginObject()
        // Bit 0 stands for width and bit 1 for height; a bit still set after the loop means that
        // key was absent.
        var mask = -1
        var width = 0
        var height = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {/* Unknown name, skip it. */
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here rather than becoming 0.
                    width = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("width", "width", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    height = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("height", "height", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"width":10} gives mask 0xfffffffe, not 0xfffffffc, so the reflective path runs
        // with height defaulting to 0.
        if (mask == 0xfffffffc.toInt()) {
            return FileImage(width, height)
        } else {
            val localConstructor = constructorRef
                ?: FileImage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            return localConstructor.newInstance(width, height, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FileImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun toString(): String {
        return StringConcatUtils.concatWithCapacity(31,"GeneratedJsonAdapter(FileImage)", "toString(...)")
    }
}
