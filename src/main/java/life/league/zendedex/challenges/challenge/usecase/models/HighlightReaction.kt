/*
 * Holds a reaction count, a nullable reaction type and a reacted flag together as one immutable
 * value.
 */
package life.league.zendedex.challenges.challenge.usecase.models

data class HighlightReaction(
    val count: Int,
    val type: ReactionType?,
    val reacted: Boolean,
)
