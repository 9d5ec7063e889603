/*
 * Converts leaderboard responses into domain models: toLeaderboard maps every entry through
 * toLeaderboardEntry and copies the participant total, header and tooltip from the metadata, while
 * each entry's user id comes through toUser.
 */
package life.league.zendedex.challenges.challenge.repository.response

import life.league.zendedex.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.zendedex.challenges.challenge.repository.models.Leaderboard
import life.league.zendedex.challenges.challenge.repository.models.LeaderboardEntry
import life.league.zendedex.challenges.challenge.repository.models.User

fun ChallengeLeaderboardListJsonApiResponse.toLeaderboard(): Leaderboard {
    return Leaderboard(
        leaderboardEntries = leaderboardEntries.map { it.toLeaderboardEntry() },
        totalParticipants = metadata.totalParticipants,
        headerText = metadata.headerText,
        tooltipText = metadata.tooltipText,
    )
}

fun ChallengeLeaderboardEntryResponse.toLeaderboardEntry(): LeaderboardEntry {
    return LeaderboardEntry(
        id = id,
        firstName = firstName,
        lastName = lastName,
        initials = initials,
        avatarUrl = avatarUrl,
        rank = rank,
        userId = user.toUser().id,
        teamId = null,
        pointsSystem = if (token == null) {
            // An entry without a token uses the V2 system, built from score and rankingUnit; a
            // non-null token such as 5 gives V1(tokens = 5) instead.
            ChallengePointsSystem.V2(
                score = score,
                rankingUnit = rankingUnit,
            )
        } else {
            ChallengePointsSystem.V1(
                tokens = token.toLong()
            )
        }
    )
}

fun UserResponse.toUser(): User {
    return User(id = id)
}
