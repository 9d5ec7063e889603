/*
 * Reads and writes MasonryRemoteParameters as a JSON object whose only recognised key,
 * "parameters", holds a string-keyed map that a Moshi map adapter handles. fromJson records in a
 * bit mask whether that key was read, then builds the object either directly or through a cached
 * reflective constructor that applies Kotlin defaults. toJson always writes the key.
 */
package life.league.home.data.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.HashMap

@StabilityInferred(parameters = 0)
class MasonryRemoteParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryRemoteParameters>() {
    private val options: JsonReader.Options = JsonReader.Options.of("parameters")

    private val hashMapOfStringAnyAdapter: JsonAdapter<HashMap<String, Any>> =
        moshi.adapter(Types.newParameterizedType(HashMap::class.java, String::class.java,
            Any::class.java), emptySet(), "parameters")

    @Volatile
    private var constructorRef: Constructor<MasonryRemoteParameters>? = null

    override fun fromJson(reader: JsonReader): MasonryRemoteParameters {
        var parameters0: HashMap<String, Any>? = null
        // Starts at -1, with all bits set; clearing bit 0 records that "parameters" arrived. With
        // the key present, -1 and 0xfffffffe gives -2; with the key absent, the mask stays -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier map, and a JSON null throws instead of
                    // falling back to a default.
                    parameters0 = hashMapOfStringAnyAdapter.fromJson(reader)
                    if (parameters0 == null)
                        throw Util.unexpectedNull("parameters", "parameters", reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 passes the map straight in; any other mask goes to the Kotlin defaults
        // constructor, which fills each parameter whose bit is still set.
        return if (mask0 == 0xfffffffe.toInt()) {
            MasonryRemoteParameters(parameters0!!)
        } else {
            val localConstructor: Constructor<MasonryRemoteParameters> = constructorRef ?:
                    MasonryRemoteParameters::class.java.getDeclaredConstructor(HashMap::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(parameters0, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryRemoteParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parameters")
        hashMapOfStringAnyAdapter.toJson(writer, value_.parameters)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length: 21 for the prefix, 23 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("MasonryRemoteParameters").append(')') }
}
