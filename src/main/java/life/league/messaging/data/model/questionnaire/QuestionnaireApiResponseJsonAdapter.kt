/*
 * Converts QuestionnaireApiResponse to and from JSON objects, delegating each field to an adapter
 * obtained from the Moshi instance at construction. fromJson matches each key against a fixed
 * options table by index and collects values into locals. It skips unknown keys and builds the
 * object after the closing brace. item must be present and non-null, while title, url, id and code
 * may be absent or null. toJson always writes all five keys in a fixed order, nulls included.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuestionnaireApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionnaireApiResponse>() {
    /**
     * Key order fixes the indexes selectName returns (0 item, 1 title, 2 url, 3 id, 4 code), so
     * reordering here means changing the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "item",
        "title",
        "url",
        "id",
        "code",
    )

    /**
     * Typed as non-null, so fromJson checks its result itself and throws when the JSON holds null
     * for item.
     */
    private val listOfQuestionnaireItemResponseAdapter: JsonAdapter<List<QuestionnaireItemResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                QuestionnaireItemResponse::class.java,
            ),
            emptySet(),
            "item",
        )

    /**
     * One String adapter serves title, url and id alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableListOfCodingResponseAdapter: JsonAdapter<List<CodingResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CodingResponse::class.java,
            ),
            emptySet(),
            "code",
        )

    override fun fromJson(reader: JsonReader): QuestionnaireApiResponse {
        var item: List<QuestionnaireItemResponse>? = null
        var title: String? = null
        var url: String? = null
        var id: String? = null
        var code: List<CodingResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for item fails here, naming the key, while a missing item key
                // fails only after the loop, at construction.
                0 -> item = listOfQuestionnaireItemResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("item", "item", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> id = nullableStringAdapter.fromJson(reader)
                4 -> code = nullableListOfCodingResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed, name and value, so the loop can advance; for
                    // example {"item":[],"extra":1} yields an object with only item set.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuestionnaireApiResponse(
            item = item ?: throw Util.missingProperty("item", "item", reader),
            title = title,
            url = url,
            id = id,
            code = code,
        )
    }

    /**
     * Rejects a null object instead of writing JSON null, so callers needing null output must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: QuestionnaireApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item")
        listOfQuestionnaireItemResponseAdapter.toJson(writer, value_.item)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("code")
        nullableListOfCodingResponseAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("QuestionnaireApiResponse")
        append(')')
    }
}
