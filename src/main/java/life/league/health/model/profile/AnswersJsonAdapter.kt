/*
 * Converts Answers to and from JSON with Moshi, delegating each field to a per-type adapter built
 * once when the adapter is created. fromJson reads keys in any order and tracks which constructor
 * arguments were present in mask1. It then builds the object either directly or through a cached
 * reflective defaults constructor. In both paths it applies pendingSubmission afterwards, because
 * that value is a body property rather than a constructor parameter. toJson writes all six keys in
 * a fixed order, including pendingSubmission, so a round trip keeps that flag.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnswersJsonAdapter(moshi: Moshi) : JsonAdapter<Answers>() {
    private val options: JsonReader.Options = JsonReader.Options.of("multiple_choice_answers",
            "multiple_selection_answers", "drop_down_answers", "input_answer", "current_answer",
            "pendingSubmission")

    private val listOfMultipleChoiceAnswerAdapter: JsonAdapter<List<MultipleChoiceAnswer>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MultipleChoiceAnswer::class.java), emptySet(), "multipleChoiceAnswers")

    /**
     * Built from a List type: Kotlin List and MutableList both compile to java.util.List, so the
     * same JSON list adapter serves this mutable property.
     */
    private val mutableListOfMultipleSelectionAnswerAdapter: JsonAdapter<MutableList<MultipleSelectionAnswer>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            MultipleSelectionAnswer::class.java), emptySet(), "multipleSelectionAnswers")

    private val listOfDropDownAnswerAdapter: JsonAdapter<List<DropDownAnswer>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            DropDownAnswer::class.java), emptySet(), "dropDownAnswers")

    /**
     * No null check follows the read of this adapter, so whatever it returns, null included, is
     * stored and bit 0x8 is still cleared.
     */
    private val nullableInputAnswerAdapter: JsonAdapter<InputAnswer?> =
            moshi.adapter(InputAnswer::class.java, emptySet(), "inputAnswer")

    /**
     * Shared by current_answer and pendingSubmission.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "currentAnswer")

    @Volatile
    private var constructorRef: Constructor<Answers>? = null

    override fun fromJson(reader: JsonReader): Answers {
        // The five low bits track the five constructor parameters, 0x1 for multipleChoiceAnswers
        // through 0x10 for currentAnswer, and pendingSubmission has no bit; for example, JSON with
        // only current_answer leaves -1 and 0x10.inv() == -17, not 0x1f.inv() == -32, so the
        // reflective path supplies the four defaults.
        var mask1 = -1
        var multipleChoiceAnswers0: List<MultipleChoiceAnswer>? = null
        var multipleSelectionAnswers1: MutableList<MultipleSelectionAnswer>? = null
        var dropDownAnswers2: List<DropDownAnswer>? = null
        var inputAnswer3: InputAnswer? = null
        // The false start value never reaches the result as read data: it is overwritten when the
        // key appears, and otherwise bit 0x10 stays set, so the constructor default replaces it.
        var currentAnswer4: Boolean? = false
        // Null here means the key was absent, and the apply blocks then keep the property's own
        // initial value.
        var pendingSubmission5: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    multipleChoiceAnswers0 = listOfMultipleChoiceAnswerAdapter.fromJson(reader)
                    // A JSON null for any of the three list fields throws instead of using the
                    // default list.
                    if (multipleChoiceAnswers0 == null) {
                        throw Util.unexpectedNull("multipleChoiceAnswers",
                                "multiple_choice_answers", reader)
                    }
                    mask1 = mask1 and 0x1.inv()
                }
                1 -> {
                    multipleSelectionAnswers1 =
                            mutableListOfMultipleSelectionAnswerAdapter.fromJson(reader)
                    if (multipleSelectionAnswers1 == null) {
                        throw Util.unexpectedNull("multipleSelectionAnswers",
                                "multiple_selection_answers", reader)
                    }
                    mask1 = mask1 and 0x2.inv()
                }
                2 -> {
                    dropDownAnswers2 = listOfDropDownAnswerAdapter.fromJson(reader)
                    if (dropDownAnswers2 == null) {
                        throw Util.unexpectedNull("dropDownAnswers", "drop_down_answers", reader)
                    }
                    mask1 = mask1 and 0x4.inv()
                }
                3 -> {
                    inputAnswer3 = nullableInputAnswerAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8.inv()
                }
                4 -> {
                    currentAnswer4 = booleanAdapter.fromJson(reader)
                    if (currentAnswer4 == null) {
                        throw Util.unexpectedNull("currentAnswer", "current_answer", reader)
                    }
                    mask1 = mask1 and 0x10.inv()
                }
                // No mask bit is cleared because this value is not a constructor argument; it is
                // applied after construction.
                5 -> {
                    pendingSubmission5 = booleanAdapter.fromJson(reader)
                    if (pendingSubmission5 == null) {
                        throw Util.unexpectedNull("pendingSubmission", "pendingSubmission", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x1f.inv() has exactly the five tracked bits cleared, meaning every constructor argument
        // was read.
        if (mask1 == 0x1f.inv()) {
            // All constructor arguments were present, so the constructor is called directly
            return Answers(
                    multipleChoiceAnswers = multipleChoiceAnswers0!!,
                    multipleSelectionAnswers = multipleSelectionAnswers1!!,
                    dropDownAnswers = dropDownAnswers2!!,
                    inputAnswer = inputAnswer3,
                    currentAnswer = currentAnswer4!!).apply {
                pendingSubmission = pendingSubmission5 ?: this.pendingSubmission
            }
        } else {
            // Reflection fallback: the default constructor fills in the arguments whose bit is
            // still set in mask1.
            val localConstructor: Constructor<Answers> = this.constructorRef ?:
            Answers::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                        List::class.java, InputAnswer::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Arguments follow the declared parameter order, then mask1 and a null marker;
            // currentAnswer4 is never null here, because it starts as false and a read null
            // throws, so it can fill the primitive Boolean parameter.
            return localConstructor.newInstance(
                    multipleChoiceAnswers0,
                    multipleSelectionAnswers1,
                    dropDownAnswers2,
                    inputAnswer3,
                    currentAnswer4,
                    mask1,
                    null
            ).apply {
                pendingSubmission = pendingSubmission5 ?: this.pendingSubmission
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: Answers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("multiple_choice_answers")
        listOfMultipleChoiceAnswerAdapter.toJson(writer, value_.multipleChoiceAnswers)
        writer.name("multiple_selection_answers")
        mutableListOfMultipleSelectionAnswerAdapter.toJson(writer,
                value_.multipleSelectionAnswers)
        writer.name("drop_down_answers")
        listOfDropDownAnswerAdapter.toJson(writer, value_.dropDownAnswers)
        writer.name("input_answer")
        nullableInputAnswerAdapter.toJson(writer, value_.inputAnswer)
        writer.name("current_answer")
        booleanAdapter.toJson(writer, value_.currentAnswer)
        writer.name("pendingSubmission")
        // Written under its Kotlin name, the same key that fromJson accepts in branch 5.
        booleanAdapter.toJson(writer, value_.pendingSubmission)
        writer.endObject()
    }

    /**
     * Capacity 29 is exactly the length of the produced string.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Answers").append(')')
    }
}
