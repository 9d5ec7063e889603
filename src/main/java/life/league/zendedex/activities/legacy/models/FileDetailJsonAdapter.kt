/*
 * Converts FileDetail to and from a JSON object with a non-null integer "size" and a nullable
 * "image" object, each value handled by an adapter from the given Moshi. fromJson records the keys
 * it sees in a bitmask. With both keys present it calls the plain constructor. Otherwise the
 * reflective defaults constructor, cached after its first lookup, fills the missing values with 0
 * or null.
 */
package life.league.zendedex.activities.legacy.models

import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import life.league.core.model.user.ObjectStartReader

class FileDetailJsonAdapter(moshi: Moshi) : JsonAdapter<FileDetail>() {
    /**
     * Volatile cache so every thread can reuse the reflective lookup; a race only repeats it.
     */
    @Volatile
    private var constructorRef: Constructor<FileDetail>? = null
    private val options = JsonReader.Options.of("size", "image")
    private val intAdapter = MoshiAdapters.createJsonAdapter<Int>(moshi, Int::class.java, "size", "adapter(...)")
    private val nullableFileImageAdapter = MoshiAdapters.createJsonAdapter<FileImage?>(moshi, FileImage::class.java, "image", "adapter(...)")
    override fun fromJson(reader: JsonReader): FileDetail {
        var mask = -1
        // This method has no direct reader.beginObject() call, yet endObject below requires the
        // reader to be inside the object before the loop runs. The starting value of size is
        // either overwritten or replaced by the default through the mask.
        var size: Int = ObjectStartReader.beginObjectReturningInt(reader,"reader",0)
        var image: FileImage? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {/* Unknown name, skip it. */
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null size throws; an absent size falls back to its default through
                    // the mask.
                    size = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("size", "size", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    image = nullableFileImageAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"size":5} leaves mask 0xfffffffe, so the defaults constructor below gives
        // image its default, null.
        if (mask == 0xfffffffc.toInt()) {
            return FileDetail(size, image)
        } else {
            val localConstructor = constructorRef
                ?: FileDetail::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, FileImage::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            return localConstructor.newInstance(size, image, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FileDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        intAdapter.toJson(writer, value.size)
        writer.name("image")
        nullableFileImageAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String {
        return StringConcatUtils.concatWithCapacity(32,"GeneratedJsonAdapter(FileDetail)", "toString(...)")
    }
}
