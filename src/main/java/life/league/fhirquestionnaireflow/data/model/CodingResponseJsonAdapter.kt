/*
 * Converts CodingResponse to and from JSON through Moshi, giving each field to a per-type adapter
 * that is fetched once from the Moshi instance at construction. fromJson walks the object's keys
 * and matches each one against options by index. It builds the result only after endObject, so a
 * missing code is detected last. Unknown keys are skipped, and a repeated key keeps its last
 * value. toJson writes all five keys in a fixed order.
 */
package life.league.fhirquestionnaireflow.data.model

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi Adapter for the `CodingResponse` data class.
 */
class CodingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CodingResponse>() {

    /**
     * selectName returns a position in this list, and the when branches in fromJson depend on it,
     * so reordering these keys means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "system", "version", "display", "code", "userSelected"
    )

    /**
     * Resolved in the constructor, so the Moshi instance must already be able to supply a Uri
     * adapter or construction fails.
     */
    private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(
        Uri::class.java,
        emptySet(),
        "system"
    )
    /**
     * Reused for both version and display.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "version"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )
    /**
     * The boxed Boolean type is requested so that a JSON null for userSelected reads as null
     * instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "userSelected"
    )

    override fun fromJson(reader: JsonReader): CodingResponse {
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
                // An explicit null fails here, so {"code": null} is rejected at once, while an
                // object with no code key at all fails only when the result is built.
                3 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                4 -> userSelected = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its value must be consumed so the reader lands on
                    // the next key.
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

    override fun toJson(writer: JsonWriter, response: CodingResponse?) {
        // A null CodingResponse is refused rather than written as JSON null.
        if (response == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("system"); nullableUriAdapter.toJson(writer, response.system)
        writer.name("version"); nullableStringAdapter.toJson(writer, response.version)
        writer.name("display"); nullableStringAdapter.toJson(writer, response.display)
        writer.name("code"); stringAdapter.toJson(writer, response.code)
        writer.name("userSelected"); nullableBooleanAdapter.toJson(writer, response.userSelected)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CodingResponse)"
}
