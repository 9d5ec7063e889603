/*
 * Holds one challenge highlight decoded from JSON: its author names and initials, team, event,
 * images and reactions. Every property has an empty default, so a key missing from the response
 * keeps that default.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightResponse(
    val id: String = "",
    val type: String = "",
    val createdAt: String = "",
    val event: HighlightEventResponse = HighlightEventResponse(),
    val firstName: String = "",
    val lastName: String = "",
    val initials: String = "",
    val teamNameInitial: String = "",
    val images: List<HighlightImageResponse> = listOf(),
    val reactions: List<HighlightReactionResponse> = listOf(),
    val teamName: String = "",
    val challengeFeedItemReaction: List<FeedReactionResponse> = listOf()
)
