/*
 * Converts between JSON objects and MasonryInputSideContentResponse with Moshi, using one nullable
 * string adapter for both the type and value keys. fromJson ignores unknown keys and records in a
 * bit mask which of the two keys appeared. It calls the primary constructor only when both keys
 * appeared; otherwise it uses the cached Kotlin defaults constructor, so missing fields take their
 * defaults. toJson writes both keys, including null values.
 */
package life.league.home.v2data.model.node.component.textinput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MasonryInputSideContentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryInputSideContentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "type"
        )

    @Volatile
    private var constructorRef: Constructor<MasonryInputSideContentResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryInputSideContentResponse {
        var localType: String? = null
        var localValue: String? = null
        // Each property that is read clears its bit; set bits select the constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null still clears the bit, and a repeated key overwrites the
                    // earlier value.
                    localType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    localValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffffc.toInt()) {
            MasonryInputSideContentResponse(
                type = localType,
                value = localValue
            )
        } else {
            // The constructor is looked up once and cached in the volatile constructorRef; the
            // trailing null fills the marker parameter that identifies this as the defaults
            // constructor.
            val localConstructor = constructorRef ?: MasonryInputSideContentResponse::class.java
                .getDeclaredConstructor(
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }

            localConstructor.newInstance(
                localType,
                localValue,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryInputSideContentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * Capacity 53 covers the 21-character prefix, the 31-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("MasonryInputSideContentResponse").append(')')
    }
}
