/*
 * Converts CodingResponse to and from a JSON object with Moshi. fromJson walks the object's names,
 * matches each against the options table by index and decodes its value with that field's delegate
 * adapter. toJson writes all five names in a fixed order. The delegate adapters are built once
 * from the Moshi instance at construction and reused on every call. Code is the only field whose
 * absence or null value stops reading with an exception.
 */
package life.league.messaging.data.model.questionnaire

import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class CodingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CodingResponse>() {
    /**
     * The index order here must match the when branches in fromJson, from system at 0 through
     * userSelected at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("system", "version", "display",
        "code", "userSelected")

    private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(),
        "system")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    /**
     * javaObjectType asks for the boxed Boolean type, so the field can hold null instead of
     * needing a primitive value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "userSelected")

    override fun fromJson(reader: JsonReader): CodingResponse {
        // Each field starts as null, so a name missing from the JSON stays null, and a repeated
        // name overwrites the earlier value.
        var system: Uri? = null
        var version: String? = null
        var display: String? = null
        var code: String? = null
        var userSelected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> system = nullableUriAdapter.fromJson(reader)
                1 -> version = nullableStringAdapter.fromJson(reader)
                2 -> display = nullableStringAdapter.fromJson(reader)
                // A code that is present but null is rejected right away; a code that never
                // appears is caught after the loop.
                3 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                4 -> userSelected = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped along with their values, so extra fields in the
                    // JSON do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CodingResponse(
            system = system,
            version = version,
            display = display,
            code = code ?: throw Util.missingProperty("code", "code", reader),
            userSelected = userSelected
        )
    }

    override fun toJson(writer: JsonWriter, value_: CodingResponse?) {
        if (value_ == null) {
            // A null value is refused here; writing null needs the null-safe wrapper named in the
            // message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null, and the delegate adapter decides how
        // that null is emitted.
        writer.beginObject()
        writer.name("system")
        nullableUriAdapter.toJson(writer, value_.system)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("display")
        nullableStringAdapter.toJson(writer, value_.display)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("userSelected")
        nullableBooleanAdapter.toJson(writer, value_.userSelected)
        writer.endObject()
    }

    /**
     * A capacity of 36 is the exact length: 21 characters of prefix, 14 of the class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CodingResponse").append(')') }
}
