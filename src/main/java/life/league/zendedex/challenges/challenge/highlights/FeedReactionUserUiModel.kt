/*
 * Immutable value holding a user's name, avatar URL and initials.
 */
package life.league.zendedex.challenges.challenge.highlights

data class FeedReactionUserUiModel(val userName: String, val avatarUrl: String, val initials: String)
