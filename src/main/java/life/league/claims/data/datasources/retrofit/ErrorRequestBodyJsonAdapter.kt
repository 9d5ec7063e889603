/*
 * Reads and writes ErrorRequestBody as JSON for Moshi, field by field. fromJson collects the four
 * strings in any order and skips unknown keys, then builds the object only after the JSON object
 * closes. toJson writes the four fields back in a fixed order.
 */
package life.league.claims.data.datasources.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
public class ErrorRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorRequestBody>() {
    /**
     * The order here fixes the indexes that selectName returns: id is 0, title 1, detail 2, code
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "detail", "code")

    /**
     * One String adapter is shared by all four fields, since each is a non-null string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    override fun fromJson(reader: JsonReader): ErrorRequestBody {
        var id: String? = null
        var title: String? = null
        var detail: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null for any known
            // key throws at once instead of waiting for the missing-property check.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail",
                        "detail", reader)
                3 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Checks for absent keys run only after the whole object is read, so a body that lacks
        // code throws missingProperty in the return below.
        reader.endObject()
        return ErrorRequestBody(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorRequestBody?) {
        // A null value is rejected because this adapter writes only an object; callers that need
        // null must wrap it with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("detail")
        stringAdapter.toJson(writer, value_.detail)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of GeneratedJsonAdapter(ErrorRequestBody): 21 + 16 + 1
     * characters.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ErrorRequestBody").append(')')
        }
}
