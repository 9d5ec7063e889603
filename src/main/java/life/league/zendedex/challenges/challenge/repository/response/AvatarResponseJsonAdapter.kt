/*
 * Reads and writes AvatarResponse as a JSON object with keys id, name, url and type, all through
 * one shared string adapter. Each field owns one bit in mask0, cleared once its key is read with a
 * non-null value. If all four were read, the constructor is called directly. Otherwise the cached
 * reflective constructor receives the mask, so each missing field takes its class default.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AvatarResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AvatarResponse>() {

    /**
     * The index of each name selects the branch in fromJson and also fixes the field's bit: id
     * 0x1, name 0x2, url 0x4, type 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(), "id"
    )

    @Volatile
    private var constructorRef: Constructor<AvatarResponse>? = null

    override fun fromJson(reader: JsonReader): AvatarResponse {
        var id: String? = null
        var name: String? = null
        var url: String? = null
        var type: String? = null
        reader.beginObject()
        // Starts with every bit set; each branch below clears only its own field's bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // A JSON null for any field throws rather than using the default; only an
                        // absent key leaves the bit set.
                        throw Util.unexpectedNull(
                                "id", "id", reader
                        )
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull(
                                "name", "name", reader
                        )
                    }
                    // Clears bit 1 (name).
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull(
                                "url", "url", reader
                        )
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull(
                                "type", "type", reader
                        )
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: all four keys read clears the low four bits of -1, giving exactly 0xfffffff0,
        // so every local is non-null and the casts hold. Any missing key leaves its bit set and
        // fails this comparison.
        if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return AvatarResponse(
                    id = id as String,
                    name = name as String,
                    url = url as String,
                    type = type as String
            )
        } else {
            val constructorRef_ = this.constructorRef
            val constructor = constructorRef_ ?: AvatarResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Example: {"id":"a","url":"u"} gives mask0 0xfffffffa. Bits 1 and 3 are still set, so
            // name and type come from the class defaults while id and url use the values read.
            return constructor.newInstance(id, name, url, type, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AvatarResponse?) {
        // A null value throws rather than writing JSON null; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AvatarResponse)"
    }
}
