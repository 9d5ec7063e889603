@file:JvmName("HighlightReactionsUiStateKt")

package life.league.zendedex.challenges.challenge.highlights

import life.league.zendedex.challenges.challenge.usecase.models.FeedReactionUser

/**
 * With both names present, this shows the first name plus the last initial, e.g. "Jo" and "Smith"
 * become "Jo S."; a lone name is shown whole.
 */
fun FeedReactionUser.toFeedReactionUiModel(): FeedReactionUserUiModel {
    // Default to empty string in case user has not filled either first or last name.
    val userName = when {
        firstName.isEmpty() && lastName.isEmpty() -> ""
        firstName.isEmpty() -> lastName
        lastName.isEmpty() -> firstName
        else -> "$firstName ${lastName[0]}."
    }

    return FeedReactionUserUiModel(
        userName = userName,
        avatarUrl = avatarUrl,
        initials = initials
    )
}

fun List<FeedReactionUser>.toFeedReactionUiModels(): List<FeedReactionUserUiModel> {
    return map { it.toFeedReactionUiModel() }
}
