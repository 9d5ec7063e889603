/*
 * Carries one highlight's author names, images, date, reactions and value;
 * toHighlightCardDataModel reads it to build a HighlightCardUiModel.
 */
package life.league.zendedex.challenges.challenge.usecase.models

import java.util.Date

/**
 * highlightType may be null, and the mapper copies it to the card unchanged.
 */
internal data class Highlight(
    val id: String,
    val firstName: String,
    val lastName: String,
    val initials: String,
    val profileImage: String,
    val teamImage: String,
    val highlightImage: String,
    val date: Date,
    val reactions: List<HighlightReaction>,
    val highlightType: HighlightType?,
    val type: String,
    val value: String,
    val teamName: String,
    val feedItemReactions: List<FeedReaction>,
)
