/*
 * Bundles container content, answer title and caption, ordered options and optional Units for one
 * drop-down question.
 */
package life.league.health.profile.assessment.ui.views

data class DropDownQuestionDataModel(
    internal val questionContainerDataModel: QuestionContainerDataModel,
    internal val answerTitle: String = "",
    internal val optionsList: List<DropDownOptionDataModel>,
    internal val answerCaption: String = "",
    internal val units: Units?
)
