/*
 * Maps a leaderboard entry to its UI model and builds the short display name it shows. For
 * example, first name "Jane" and last name "Doe" give "Jane D.". If only one name is present, that
 * name is used alone.
 */
package life.league.zendedex.challenges.challenge.repository.models

import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardEntryUiModel

fun LeaderboardEntry.toLeaderboardEntryUiModel(leaderboardType: LeaderboardType) =
    LeaderboardEntryUiModel(
        id = id,
        rank = rank,
        pointsSystem = pointsSystem,
        userName = getDisplayUserName(),
        isHighlightedEntry = (userId?.let { it.isNotEmpty() && it.isNotBlank() })
            ?: (teamId?.let { it.isNotEmpty() && it.isNotBlank() }
                ?: false),
        avatarUrl = avatarUrl,
        leaderboardType = leaderboardType,
        initials = initials
    )

fun LeaderboardEntry.getDisplayUserName(): String {
    return when {
        firstName.isEmpty() && lastName.isEmpty() -> ""
        firstName.isEmpty() -> lastName
        lastName.isEmpty() -> firstName
        else -> "$firstName ${lastName[0]}."
    }
}
