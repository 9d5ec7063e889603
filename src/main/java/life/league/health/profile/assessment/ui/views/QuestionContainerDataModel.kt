/*
 * Holds a question's header and description plus optional link, caption and link description, all
 * readable only within the same module.
 */
package life.league.health.profile.assessment.ui.views

data class QuestionContainerDataModel(
    internal val headerText: String,
    internal val descriptionText: String,
    internal val linkText : String? = null,
    internal val captionText: String? = null,
    internal val linkDescription : String? = null
)
