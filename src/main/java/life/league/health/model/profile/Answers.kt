/*
 * Serializable container grouping choice, selection, drop-down and input answers for Moshi;
 * multipleSelectionAnswers is a mutable list, and inputAnswer and currentAnswer can be reassigned
 * after construction.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Answers (
    @Json(name = "multiple_choice_answers")
    val multipleChoiceAnswers: List<MultipleChoiceAnswer> = listOf(),
    @Json(name = "multiple_selection_answers")
    val multipleSelectionAnswers: MutableList<MultipleSelectionAnswer> = mutableListOf(),
    @Json(name = "drop_down_answers")
    val dropDownAnswers: List<DropDownAnswer> = listOf(),
    @Json(name = "input_answer")
    var inputAnswer: InputAnswer? = null,
    @Json(name = "current_answer")
    var currentAnswer: Boolean = true,
): Serializable {
    /**
     * Declared in the body, so it is not a constructor parameter: copy() resets it to false, and
     * equals and hashCode ignore it.
     */
    var pendingSubmission: Boolean = false
}
