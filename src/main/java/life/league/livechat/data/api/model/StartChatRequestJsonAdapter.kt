/*
 * Converts StartChatRequest to and from a JSON object with a single "answers" list. List elements
 * go through the Moshi adapter for QuestionnaireResponseRequest. While reading, a presence mask
 * records whether "answers" appeared. That mask decides between the plain constructor and a
 * reflective defaults constructor, which is looked up on first need and then cached.
 */
package life.league.livechat.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.fhirquestionnaireflow.data.model.QuestionnaireResponseRequest
import java.lang.reflect.Constructor

class StartChatRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StartChatRequest>() {
    /**
     * selectName returns 0 for "answers" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answers")

    private val nullableListOfQuestionnaireResponseRequestAdapter:
        JsonAdapter<List<QuestionnaireResponseRequest>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, QuestionnaireResponseRequest::class.java),
            emptySet(),
            "answers",
        )

    /**
     * Shared across fromJson calls. Concurrent first calls may each look up the constructor before
     * one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<StartChatRequest>? = null

    override fun fromJson(reader: JsonReader): StartChatRequest {
        // Bit 0 cleared means "answers" was present; otherwise its default value is used.
        var mask0 = -1
        var answers: List<QuestionnaireResponseRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    answers = nullableListOfQuestionnaireResponseRequestAdapter.fromJson(reader)
                    // For example, -1 and -2 gives -2. A present key clears bit 0 even when its
                    // value is JSON null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed and dropped, so extra fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when "answers" was read. A body without that key leaves the mask at -1.
        return if (mask0 == 0xfffffffe.toInt()) {
            StartChatRequest(answers)
        } else {
            // This constructor takes the list, the int mask and a marker. Passing mask -1 tells it
            // to use the declared default for answers instead of the null local.
            val localConstructor: Constructor<StartChatRequest> =
                this.constructorRef ?: StartChatRequest::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                answers,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: StartChatRequest?,
    ) {
        if (value == null) {
            // Only a top-level null value is rejected here. A null answers list is written
            // normally.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("answers")
        nullableListOfQuestionnaireResponseRequestAdapter.toJson(writer, value.answers)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(StartChatRequest)") }
}
