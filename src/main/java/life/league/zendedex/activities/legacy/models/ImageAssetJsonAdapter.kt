/*
 * Converts ImageAsset objects to and from JSON objects with sys, fields and file keys, delegating
 * each value to its own adapter and skipping unknown keys. fromJson clears one mask bit per key it
 * finds, uses the plain constructor when all three are present and otherwise uses the reflected
 * default-arguments constructor so missing keys get their defaults. toJson writes all three keys
 * in order.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageAssetJsonAdapter(moshi: Moshi) : JsonAdapter<ImageAsset>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "sys",
            "fields",
            "file",
        )

    private val sysAdapter: JsonAdapter<Sys> =
        moshi.adapter(
            Sys::class.java,
            emptySet(),
            "sys",
        )

    private val fieldsAdapter: JsonAdapter<Fields> =
        moshi.adapter(
            Fields::class.java,
            emptySet(),
            "fields",
        )

    /**
     * Unlike sys and fields, file accepts an explicit JSON null.
     */
    private val nullableFileAdapter: JsonAdapter<File?> =
        moshi.adapter(
            File::class.java,
            emptySet(),
            "file",
        )

    @Volatile
    private var constructorRef: Constructor<ImageAsset>? = null

    override fun fromJson(reader: JsonReader): ImageAsset {
        // Bits 0, 1 and 2 track sys, fields and file; a cleared bit means the key appeared in the
        // input.
        var mask: Int = -1
        var sys: Sys? = null
        var fields: Fields? = null
        var file: File? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for sys or fields throws, while an absent key falls back to
                    // the default.
                    sys = sysAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sys", "sys", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    fields = fieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // A JSON null still clears bit 2, so the constructor receives null as a given
                    // value rather than using the default.
                    file = nullableFileAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()

        // Equals 0xfffffff8 only when all three low bits are cleared, that is, every key was
        // present.
        if (mask == 0xfffffff8.toInt()) {
            return ImageAsset(
                sys = sys as Sys,
                fields = fields as Fields,
                file = file,
            )
        } else {
            // Example: JSON holding only file gives mask 0xfffffffb, so sys and fields come from
            // Sys() and Fields().
            val localConstructor: Constructor<ImageAsset> = constructorRef ?: ImageAsset::class.java.getDeclaredConstructor(
                Sys::class.java,
                Fields::class.java,
                File::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also {
                    // The lookup result is cached for later reads.
                    constructorRef = it
                }

            return localConstructor.newInstance(
                sys,
                fields,
                file,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ImageAsset?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sys")
        sysAdapter.toJson(writer, value.sys)
        writer.name("fields")
        fieldsAdapter.toJson(writer, value.fields)
        writer.name("file")
        nullableFileAdapter.toJson(writer, value.file)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(ImageAsset)")
        }
}
