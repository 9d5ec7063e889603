/*
 * Converts Question objects to and from JSON objects with snake_case keys, using per-type adapters
 * fetched once from the Moshi instance when the adapter is built. fromJson records which keys it
 * read in an integer bitmask. When every key except id was read, it calls the plain constructor.
 * Otherwise it calls a reflective constructor that takes the mask, so absent properties get their
 * defaults, and that constructor is looked up lazily and cached in constructorRef. toJson writes
 * all fifteen keys in a fixed order from the object's properties.
 */
package life.league.health.model.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class QuestionJsonAdapter(moshi: Moshi) : JsonAdapter<Question>() {

    /**
     * Set on the first parse that lacks a key. Volatile lets other threads see the stored value,
     * and a race only means two threads each do the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Question>? = null

    /**
     * A name's position in this list is the number matched by the when branches in fromJson, so
     * inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "text",
        "description",
        "topic_id",
        "url",
        "additional_info",
        "is_skippable",
        "answer_title",
        "learn_more_title",
        "learn_more_content",
        "multiple_choice_answers",
        "multiple_selection_answers",
        "drop_down_answers",
        "input_answer",
        "user_answers",
    )

    /**
     * One String adapter serves every text property; the "id" argument is only the name passed
     * with the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSkippable")
    private val listOfMultipleChoiceAnswerAdapter: JsonAdapter<List<MultipleChoiceAnswer>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MultipleChoiceAnswer::class.java),
            emptySet(),
            "multipleChoiceAnswers"
        )
    private val listOfMultipleSelectionAnswerAdapter: JsonAdapter<List<MultipleSelectionAnswer>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MultipleSelectionAnswer::class.java),
            emptySet(),
            "multipleSelectionAnswers"
        )
    private val listOfDropDownAnswerAdapter: JsonAdapter<List<DropDownAnswer>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DropDownAnswer::class.java),
            emptySet(),
            "dropDownAnswers"
        )
    /**
     * Only these two adapters accept JSON null, so input_answer and user_answers may be read as
     * null while every other key rejects it.
     */
    private val nullableInputAnswerAdapter: JsonAdapter<InputAnswer?> =
        moshi.adapter(InputAnswer::class.java, emptySet(), "inputAnswer")
    private val nullableAnswersAdapter: JsonAdapter<Answers?> =
        moshi.adapter(Answers::class.java, emptySet(), "userAnswers")

    /**
     * mask0 starts at -1 (all 32 bits set), and reading the key at options index i clears bit i
     * for i from 1 to 14. id clears no bit because a missing id throws in either constructor path.
     */
    override fun fromJson(reader: JsonReader): Question {
        var mask0 = -1
        var arg0: String? = null
        var arg1: String? = null
        var arg2: String? = null
        var arg3: String? = null
        var arg4: String? = null
        var arg5: String? = null
        var arg6 = false
        var arg7: String? = null
        var arg8: String? = null
        var arg9: String? = null
        var arg10: List<MultipleChoiceAnswer>? = null
        var arg11: List<MultipleSelectionAnswer>? = null
        var arg12: List<DropDownAnswer>? = null
        var arg13: InputAnswer? = null
        var arg14: Answers? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that key and its value are
            // skipped, so unknown fields never fail the parse. A repeated key overwrites the
            // earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a non-nullable property throws here, unlike an
                    // absent key, which only leaves its mask bit set.
                    arg0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    arg1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                    // 0xfffffffd is every bit except bit 1, so the AND clears only the bit for
                    // text; each following branch clears the next bit up.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    arg2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    arg3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicId", "topic_id", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    arg4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    arg5 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalInfo", "additional_info", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    // arg6 starts as a false placeholder. When the key is absent, bit 6 stays set,
                    // so the constructor ignores that false and uses the default.
                    arg6 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSkippable", "is_skippable", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    arg7 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerTitle", "answer_title", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    arg8 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("learnMoreTitle", "learn_more_title", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    arg9 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("learnMoreContent", "learn_more_content", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    arg10 = listOfMultipleChoiceAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("multipleChoiceAnswers", "multiple_choice_answers", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    arg11 = listOfMultipleSelectionAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("multipleSelectionAnswers", "multiple_selection_answers", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    arg12 = listOfDropDownAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dropDownAnswers", "drop_down_answers", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    // A present key clears its bit even when its value is null, so "input_answer":
                    // null passes null with bit 13 cleared, while an absent key leaves bit 13 set.
                    arg13 = nullableInputAnswerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    arg14 = nullableAnswersAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffff8001 has bits 1 to 14 cleared and bit 0 plus bits 15 to 31 set, which is exactly
        // the state after all fourteen keys other than id were read. In that state every asserted
        // arg was assigned a non-null value, so the !! checks hold. If only url were missing,
        // mask0 would be 0xffff8011 and control would fall through.
        @Suppress("CAST_NEVER_SUCCEEDS")
        if (mask0 == 0xffff8001.toInt()) {
            return Question(
                arg0 ?: throw Util.missingProperty("id", "id", reader),
                arg1!!,
                arg2!!,
                arg3!!,
                arg4!!,
                arg5!!,
                arg6,
                arg7!!,
                arg8!!,
                arg9!!,
                arg10!!,
                arg11!!,
                arg12!!,
                arg13,
                arg14
            )
        }

        // Some fields were absent: use the synthetic defaults constructor with the presence mask.
        val constructor =
            this.constructorRef ?: Question::class.java.getDeclaredConstructor(
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.Boolean.TYPE,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                InputAnswer::class.java,
                Answers::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each set bit in mask0 marks an absent property, and the constructor replaces it with its
        // default. The trailing null fills the marker parameter, and a missing id still throws
        // before the call.
        return constructor.newInstance(
            arg0 ?: throw Util.missingProperty("id", "id", reader),
            arg1,
            arg2,
            arg3,
            arg4,
            arg5,
            arg6,
            arg7,
            arg8,
            arg9,
            arg10,
            arg11,
            arg12,
            arg13,
            arg14,
            mask0,
            null
        )
    }

    /**
     * A null Question throws rather than being written, so nullable output needs the nullSafe
     * wrapper. For a null inputAnswer or userAnswers, whether the key appears depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Question?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("text")
        stringAdapter.toJson(writer, value_.text)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("topic_id")
        stringAdapter.toJson(writer, value_.topicId)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.name("additional_info")
        stringAdapter.toJson(writer, value_.additionalInfo)

        writer.name("is_skippable")
        booleanAdapter.toJson(writer, value_.isSkippable)

        writer.name("answer_title")
        stringAdapter.toJson(writer, value_.answerTitle)

        writer.name("learn_more_title")
        stringAdapter.toJson(writer, value_.learnMoreTitle)

        writer.name("learn_more_content")
        stringAdapter.toJson(writer, value_.learnMoreContent)

        writer.name("multiple_choice_answers")
        listOfMultipleChoiceAnswerAdapter.toJson(writer, value_.multipleChoiceAnswers)

        writer.name("multiple_selection_answers")
        listOfMultipleSelectionAnswerAdapter.toJson(writer, value_.multipleSelectionAnswers)

        writer.name("drop_down_answers")
        listOfDropDownAnswerAdapter.toJson(writer, value_.dropDownAnswers)

        writer.name("input_answer")
        nullableInputAnswerAdapter.toJson(writer, value_.inputAnswer)

        writer.name("user_answers")
        nullableAnswersAdapter.toJson(writer, value_.userAnswers)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type; 30 only sets the builder's starting capacity.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Question").append(')')
    }
}
