/*
 * Bundles a free-text question's container data with its answer title, placeholder and previous
 * answer, all defaulting to empty.
 */
package life.league.health.profile.assessment.ui.views

data class TextQuestionDataModel(
    internal val questionContainerDataModel: QuestionContainerDataModel,
    internal val answerTitle: String = "",
    internal val placeholderText: String = "",
    internal val previousAnswer: String = ""
)
