/*
 * Converts File objects to and from JSON, mapping the keys fileName, contentType, url, upload and
 * details to name, contentType, path, uploadURL and detail. fromJson clears one mask bit for each
 * key it reads. The final mask then picks either the plain constructor or a cached reflective one
 * that supplies defaults for absent keys. toJson writes all five keys in a fixed order.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<File>() {
    /**
     * The order of these keys fixes the indices that selectName returns, and the when branches in
     * fromJson depend on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fileName", "contentType", "url", "upload", "details")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val nullableFileDetailAdapter: JsonAdapter<FileDetail?> = moshi.adapter<FileDetail?>(FileDetail::class.java, emptySet(), "detail")

    /**
     * Set the first time fromJson takes the reflective path, then reused. It is volatile so other
     * threads see the stored value; a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<File>? = null

    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(").append("File").append(')') }

    override fun fromJson(reader: JsonReader): File {
        // Starts with every bit set. Bit n is cleared when the key at index n is read, so a bit
        // that is still set marks a parameter that should take its default.
        var mask0 = -1
        var name: String? = null
        var contentType: String? = null
        var path: String? = null
        var uploadURL: String? = null
        var detail: FileDetail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its value, so extra fields never
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a non-null string throws, and the error names both the
                    // property and the JSON key.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "fileName", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "url", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    uploadURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploadURL", "upload", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    // details may be null, and an explicit null still clears bit 4, so the
                    // constructor receives null rather than the default.
                    detail = nullableFileDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // This holds only if all five bits were cleared: -1 with bits 0 to 4 cleared is
        // 0xffffffe0. The casts then hold, because each string is set to a non-null value before
        // its bit is cleared.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return File(
                name = name as String,
                contentType = contentType as String,
                path = path as String,
                uploadURL = uploadURL as String,
                detail = detail,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<File> =
                this.constructorRef ?: File::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    FileDetail::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // If only details was missing, mask0 is 0xfffffff0. The trailing null fills the marker
            // parameter, and the set bit 4 makes the constructor use the default for detail.
            return localConstructor.newInstance(name, contentType, path, uploadURL, detail, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: File?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fileName")
        stringAdapter.toJson(writer, value_.name)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("url")
        stringAdapter.toJson(writer, value_.path)
        writer.name("upload")
        stringAdapter.toJson(writer, value_.uploadURL)
        writer.name("details")
        nullableFileDetailAdapter.toJson(writer, value_.detail)
        writer.endObject()
    }
}
