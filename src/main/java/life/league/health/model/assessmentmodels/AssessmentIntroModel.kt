/*
 * Intro content for an assessment. Only the title is required; the other fields default to empty
 * values and centered alignment.
 */
package life.league.health.model.assessmentmodels

data class AssessmentIntroModel(
    internal val title: String,
    internal val description: String = "",
    internal val timeToComplete: String = "",
    internal val captionedImages: List<CaptionedImages> = listOf(),
    override val alignment: ContentAlign = ContentAlign.CENTER
) : AssessmentContentModel
