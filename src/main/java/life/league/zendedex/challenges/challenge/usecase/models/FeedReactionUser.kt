package life.league.zendedex.challenges.challenge.usecase.models

/** One user who reacted to a highlight. */
data class FeedReactionUser(
    val avatarUrl: String,
    val firstName: String,
    val lastName: String,
    val initials: String
)
