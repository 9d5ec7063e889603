/*
 * Models a profile question deserialized by Moshi, whose kind is inferred from which answer list
 * or input type the payload carries. Construction also drops saved multiple-selection answers
 * whose ids are no longer offered, mutating the userAnswers object in place. isQuestionAnswerValid
 * then checks those answers against the inferred kind.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.health.model.profile.Question.Type.*
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Question(
	val id: String,
	val text: String = "",
	val description: String = "",
	@Json(name = "topic_id") val topicId: String = "",
	val url: String = "",
	@Json(name = "additional_info") val additionalInfo: String = "",
	@Json(name = "is_skippable") val isSkippable: Boolean = false,
	@Json(name = "answer_title") val answerTitle: String = "",
	@Json(name = "learn_more_title") val learnMoreTitle: String = "Learn more!",
	@Json(name = "learn_more_content") val learnMoreContent: String = "This is content!",

	@Json(name = "multiple_choice_answers") val multipleChoiceAnswers: List<MultipleChoiceAnswer> = listOf(),
	@Json(name = "multiple_selection_answers") val multipleSelectionAnswers: List<MultipleSelectionAnswer> = listOf(),
	@Json(name = "drop_down_answers") val dropDownAnswers: List<DropDownAnswer> = listOf(),
	@Json(name = "input_answer") val inputAnswer: InputAnswer? = null,

	@Json(name = "user_answers") var userAnswers: Answers? = null
) : Serializable {

	/**
	 * The first non-empty list wins, so a payload with both choice and dropdown options is
	 * MULTIPLE_CHOICE. Input types are checked only when all three lists are empty, and a missing
	 * input answer or type falls through to UNKNOWN.
	 */
	@Transient
	val type = when {
		multipleChoiceAnswers.isNotEmpty() -> Type.MULTIPLE_CHOICE
		multipleSelectionAnswers.isNotEmpty() -> Type.MULTIPLE_SELECTION
		dropDownAnswers.isNotEmpty() -> Type.DROPDOWN
		inputAnswer?.type?.equals(InputAnswer.Type.DATE) ?: false -> Type.INPUT_DATE
		inputAnswer?.type?.equals(InputAnswer.Type.NUMBER) ?: false -> Type.INPUT_NUMBER
		inputAnswer?.type?.equals(InputAnswer.Type.STRING) ?: false -> Type.INPUT_STRING
		else -> Type.UNKNOWN
	}

	// Rebuilds the instance after Java deserialization so the derived type is computed again.
	private fun readResolve(): Any = copy()

	enum class Type {
		MULTIPLE_CHOICE,
		MULTIPLE_SELECTION,
		DROPDOWN,
		INPUT_DATE,
		INPUT_NUMBER,
		INPUT_STRING,
		UNKNOWN
	}

	init {
		// Drop selected answers that are no longer among this question's options
		userAnswers?.multipleSelectionAnswers?.apply {
			// Iterates over an array copy, because removing from the list while iterating it
			// directly would throw.
			toTypedArray().forEach { key ->
				if (multipleSelectionAnswers.indexOfFirst { it.id == key.id } == -1) {
					userAnswers?.multipleSelectionAnswers?.remove(key)
				}
			}
		}
	}

	fun isQuestionAnswerValid(): Boolean {
		// Skippable questions pass even with no answers.
		if (isSkippable) return true
		return when (type) {
			// Elvis binds tighter than the comparison, so a null userAnswers gives 0 > 0, which is
			// false.
			MULTIPLE_CHOICE -> userAnswers?.multipleChoiceAnswers?.size ?: 0 > 0
			MULTIPLE_SELECTION -> {
				// One selected input-type option with an empty value fails the question, even when
				// other selections exist.
				if (userAnswers?.multipleSelectionAnswers?.any { it.isInputType && it.value.isEmpty() } == true)
					false else {
					userAnswers?.multipleSelectionAnswers?.size ?: 0 > 0
				}
			}
			DROPDOWN -> userAnswers?.dropDownAnswers?.size ?: 0 > 0
			INPUT_NUMBER, INPUT_DATE -> userAnswers?.inputAnswer?.value != null
			// A value that is not a String casts to null and fails.
			INPUT_STRING -> (userAnswers?.inputAnswer?.value as? String).isNotNullOrEmpty()
			else -> true
		}
	}
}
