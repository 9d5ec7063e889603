/*
 * Item with required content, optional heading, progress value and progress content.
 */
package life.league.zendedex.experience.data.models.response

data class ItemResponse(
    val content: ContentResponse,
    val heading: String?,
    val progressValue: Float?,
    val progressContent: ContentResponse?
)
