/*
 * Converts QuestionnaireApiResponse to and from JSON by handing each field to a child adapter that
 * is taken from the Moshi instance once, at construction. fromJson walks the object's keys,
 * matches each against the options table by position, collects the values in locals and builds the
 * result only after the object closes. toJson writes all five keys in a fixed order and passes
 * null fields to the nullable adapters, so how nulls appear depends on the writer.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuestionnaireApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionnaireApiResponse>() {
    /**
     * The order of these keys fixes the indices that selectName returns in fromJson, so reordering
     * them means changing the when branches to match.
     */
    private val options = JsonReader.Options.of(
        "item",
        "title",
        "url",
        "id",
        "code",
    )

    private val listOfQuestionnaireItemResponseAdapter = moshi.adapter<List<QuestionnaireItemResponse>>(
        Types.newParameterizedType(
            List::class.java,
            QuestionnaireItemResponse::class.java
        ),
        emptySet(),
        "item"
    )

    /**
     * One nullable String adapter serves title, url and id alike; the "title" argument only labels
     * it by field name.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")
    private val nullableListOfCodingResponseAdapter = moshi.adapter<List<CodingResponse>?>(
        Types.newParameterizedType(
            List::class.java,
            CodingResponse::class.java
        ),
        emptySet(),
        "code"
    )

    override fun toString(): String = "GeneratedJsonAdapter(QuestionnaireApiResponse)"

    override fun fromJson(reader: JsonReader): QuestionnaireApiResponse {
        var item: List<QuestionnaireItemResponse>? = null
        var title: String? = null
        var url: String? = null
        var id: String? = null
        var code: List<CodingResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for item fails here at once, while a missing item key
                // fails later when the result is built; a repeated key just overwrites the earlier
                // value.
                0 -> item = listOfQuestionnaireItemResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> id = nullableStringAdapter.fromJson(reader)
                4 -> code = nullableListOfCodingResponseAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested or not, so
                    // the reader stays aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only item is mandatory; for example {"item": []} yields an empty item list with title,
        // url, id and code all null.
        return QuestionnaireApiResponse(
            item = item ?: throw Util.missingProperty("item", "item", reader),
            title = title,
            url = url,
            id = id,
            code = code
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuestionnaireApiResponse?) {
        if (value_ == null) {
            // Null values are refused rather than written, so a caller that may pass null must
            // wrap this adapter as the message describes.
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
}
