/*
 * Bundles a question container, its options, and a description-visibility flag that defaults to
 * true.
 */
package life.league.health.profile.assessment.ui.views

data class StackSelectionViewDataModel(
    val questionContainerDataModel: QuestionContainerDataModel,
    val optionDescriptionAlwaysVisible: Boolean = true,
    val options: List<Option>
)
