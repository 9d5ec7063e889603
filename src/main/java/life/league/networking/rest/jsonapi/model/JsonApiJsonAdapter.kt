/*
 * Converts between JSON objects and JsonApi with Moshi's streaming reader and writer. fromJson
 * reads only the version key and skips all others. A one-bit mask records whether version was
 * seen, choosing between the primary constructor and Kotlin's defaults constructor, which fills in
 * "1.0". toJson writes the single version field.
 */
package life.league.networking.rest.jsonapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JsonApiJsonAdapter(moshi: Moshi) : JsonAdapter<JsonApi>() {
    private val options = JsonReader.Options.of(
        "version"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "version")

    @Volatile
    private var constructorRef: Constructor<JsonApi>? = null

    override fun fromJson(reader: JsonReader): JsonApi {
        // All bits set means version is missing and must default.
        var mask0 = -1
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                    // Assigned outright rather than and-ed, since only bit 0 exists; a repeated
                    // key just overwrites version.
                    mask0 = 0b11111111111111111111111111111110.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} leaves the mask at -1, so the else branch yields version "1.0".
        return if (mask0 == 0b11111111111111111111111111111110.toInt()) {
            JsonApi(
                version!!
            )
        } else {
            // Reflected once and cached; the arguments are the field, the mask and a marker
            // argument.
            val localConstructor: Constructor<JsonApi> = this.constructorRef ?: JsonApi::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                version,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        jsonApi: JsonApi?
    ) {
        if (jsonApi == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, jsonApi.version)
        writer.endObject()
    }

    /**
     * Capacity 29 is the exact length of "GeneratedJsonAdapter(JsonApi)".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("JsonApi").append(')')
    }
}
