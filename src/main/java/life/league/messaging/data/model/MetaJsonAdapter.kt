/*
 * Reads and writes a Meta as a JSON object whose only recognised key is "isClosed", with the value
 * handled by Moshi's nullable Boolean adapter. While reading, fromJson records whether the key
 * appeared by clearing a bit in a mask. If the key appeared, it calls Meta's constructor directly.
 * If not, it calls Meta's defaults constructor, which it finds by reflection once and caches in
 * constructorRef. toJson writes the key every time.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {
    private val options = JsonReader.Options.of("isClosed")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isClosed"
    )

    /**
     * Volatile so that a constructor found on one thread is seen by the others; if two threads
     * race, each does the same lookup and stores an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<Meta>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Meta {
        var isClosed: Boolean? = null
        // All bits start set; bit 0 stands for isClosed and is cleared once the key is read, so -1
        // means absent and -2 means present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields never
                    // cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isClosed = nullableBooleanAdapter.fromJson(reader)
                    // -1 and 0xfffffffe gives -2, which clears bit 0.
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // With -2 the value read is passed as is, even an explicit JSON null.
        return if (mask == -2) {
            Meta(isClosed)
        } else {
            // Falls back to the synthetic defaults constructor (value, mask, marker)
            val localConstructorRef = constructorRef
                ?: Meta::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // With mask -1, bit 0 is still set, so the constructor ignores the null passed in and
            // uses Meta's declared default for isClosed.
            localConstructorRef.newInstance(
                /* args[0] = */
                isClosed,
                /* args[1] = */
                mask,
                /* args[2] = */
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Meta?) {
        // Callers needing null output must wrap this adapter in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isClosed")
        nullableBooleanAdapter.toJson(writer, value_.isClosed)
        writer.endObject()
    }

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Meta").append(')')
    }
}
