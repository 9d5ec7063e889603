/*
 * Describes an assessment topic as content: identifiers, text, image id and question count,
 * top-aligned by default.
 */
package life.league.health.model.assessmentmodels

data class TopicContentModel(
    val id: String,
    val title: String,
    val topicQuestionSize: Int,
    val description: String,
    val imageId: String,
    override val alignment: ContentAlign = ContentAlign.TOP
) : AssessmentContentModel
