/*
 * Reads and writes RequestError as a JSON object with the keys error and error_description, using
 * one shared String adapter for both values. fromJson records in a bit mask which keys it saw.
 * When both keys appear it calls the plain constructor. Otherwise it calls the Kotlin defaults
 * constructor by reflection, so missing fields take their declared defaults. That reflected
 * constructor is looked up on first need and then cached.
 */
package life.league.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestErrorJsonAdapter(moshi: Moshi) : JsonAdapter<RequestError>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "error",
        "error_description"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "error"
    )

    @Volatile
    private var constructorRef: Constructor<RequestError>? = null

    override fun fromJson(reader: JsonReader): RequestError {
        var error: String? = null
        var description: String? = null
        // Bit 0 stands for error and bit 1 for description; a bit that is still set means that
        // field was absent and should take its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("error", "error", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "error_description", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc is -1 with both low bits cleared, so this branch runs only when both keys
        // were read; for example, a body with only error leaves the mask at -2 and goes to the
        // reflective path.
        return if (mask0 == 0xfffffffc.toInt()) {
            RequestError(
                error = error as String,
                description = description as String
            )
        } else {
            // Threads racing here may each look the constructor up, but they all cache the same
            // declared constructor.
            val localConstructor: Constructor<RequestError> = this.constructorRef
                ?: RequestError::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                error,
                description,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null, and both keys are always written even when
     * their values are empty.
     */
    override fun toJson(writer: JsonWriter, value: RequestError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value.error)

        writer.name("error_description")
        stringAdapter.toJson(writer, value.description)

        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RequestError").append(')')
    }
}
