/*
 * Reads and writes HealthSourceAttributesResponse, using one String adapter for both fields.
 * fromJson records which optional keys were read in a bit mask. When every defaulted parameter was
 * supplied, it calls the normal constructor. Otherwise it looks up, caches and calls the
 * constructor that fills in Kotlin defaults for the unset bits.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "MethodNameUnits", "MemberVisibilityCanBePrivate", "LocalVariableName")
public class HealthSourceAttributesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthSourceAttributesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "device")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    @Volatile
    private var constructorRef: Constructor<HealthSourceAttributesResponse>? = null

    override fun fromJson(reader: JsonReader): HealthSourceAttributesResponse {
        var id: String? = null
        var dataTypeSource: String? = null
        // All bits start set, meaning every defaulted parameter still needs its default; bit 1
        // (0x2) belongs to dataTypeSource, the second parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> {
                    // An explicit null for device fails here instead of falling back to the
                    // empty-string default.
                    dataTypeSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataTypeSource",
                            "device", reader)
                    // Clear the default bit for dataTypeSource
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with device present, mask0 is -1 and 0xfffffffd, which equals 0xfffffffd, so
        // the plain constructor runs; with device absent, mask0 stays -1 and the else branch runs.
        return if (mask0 == 0xfffffffd.toInt()) {
            HealthSourceAttributesResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                dataTypeSource = dataTypeSource as String
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: HealthSourceAttributesResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // With device absent, dataTypeSource is passed as null and bit 1 is still set in
            // mask0, so the constructor applies the "" default; the final null fills the marker
            // parameter.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                dataTypeSource,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HealthSourceAttributesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("device")
        stringAdapter.toJson(writer, value_.dataTypeSource)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("HealthSourceAttributesResponse").append(')')
        }
}
