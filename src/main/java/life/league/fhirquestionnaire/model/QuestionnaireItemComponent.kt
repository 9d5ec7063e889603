/*
 * Holds one questionnaire item: its identity, display text, answer type, required, repeat and
 * read-only flags, enable conditions, allowed and initial answers, and nested child items, so
 * items form a tree.
 */
package life.league.fhirquestionnaire.model

import android.net.Uri

data class QuestionnaireItemComponent(
    val linkID: String,
    val definition: Uri?,
    val code: List<Coding>,
    val prefix: String?,
    val text: String?,
    val type: ItemType,
    val enableWhen: List<EnableWhenComponent>?,
    val enableBehavior: EnableWhenBehaviour?,
    val required: Boolean = false,
    val repeats: Boolean =false,
    val readOnly: Boolean = false,
    val maxLength: Int?,
    val answerValueSet: Uri?,
    val answerOption: List<QuestionnaireItemAnswerOptionComponent>,
    val initial: List<QuestionnaireItemInitialComponent>,
    val item: List<QuestionnaireItemComponent>,
    val extension: List<FHIRExtension>?

) {
}
