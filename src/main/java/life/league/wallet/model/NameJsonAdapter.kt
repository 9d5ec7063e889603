/*
 * Maps a Name to and from a JSON object whose single "text" key holds nameText. fromJson skips
 * other keys and rejects an explicit null. It uses the plain constructor when text is present and
 * a cached reflective constructor when it is absent. toJson always writes the text key.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class NameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Name>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nameText",
    )

    /**
     * Looked up on the first object that lacks text, then reused across calls.
     */
    @Volatile
    private var constructorRef: Constructor<Name>? = null

    override fun fromJson(reader: JsonReader): Name {
        var stringNullableGuard: String? = null
        // Bit 0 is cleared once text is read, so a value still at -1 after the loop means text
        // never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws instead of leaving nameText as an empty default.
                    stringNullableGuard = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "nameText", "text", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"text":"x"} gives 0xfffffffe and takes the direct call, while {} keeps -1
        // and takes the reflective path with a null argument marked as absent.
        if (mask0 == 0xfffffffe.toInt()) {
            return Name(
                nameText = stringNullableGuard!!
            )
        } else {
            val localConstructor = constructorRef ?: Name::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ constructorRef = it }
            return localConstructor.newInstance(stringNullableGuard, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Name?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.nameText)
        writer.endObject()
    }

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Name").append(')')
    }
}
