/*
 * Holds one reaction on a feed item: its id, an optional reaction type, and the users who reacted.
 */
package life.league.zendedex.challenges.challenge.usecase.models

data class FeedReaction(
    val id: String,
    val reactionType: ReactionType?,
    val users: List<FeedReactionUser>
)
