package life.league.zendedex.challenges.challenge.repository.response

import life.league.zendedex.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.zendedex.challenges.challenge.repository.models.Leaderboard
import life.league.zendedex.challenges.challenge.repository.models.LeaderboardEntry
import life.league.zendedex.challenges.challenge.repository.models.User

/**
 * Entries keep the order they were received in. The participant count and texts come only from
 * meta.
 */
fun ChallengeLeaderboardListJsonApiResponse.toLeaderboard(): Leaderboard {
    return Leaderboard(
        entries = leaderboardEntries.map { it.toLeaderboardEntry() },
        totalParticipants = metadata.totalParticipants,
        descriptionText = metadata.headerText,
        tooltipText = metadata.tooltipText,
    )
}

fun ChallengeLeaderboardEntryResponse.toLeaderboardEntry(): LeaderboardEntry {
    return LeaderboardEntry(
        id = id,
        firstName = firstName,
        lastName = lastName,
        initials = initials,
        profileImageUrl = avatarUrl,
        rank = rank,
        userId = user.toUser().id,
        competitionId = null,
        pointsSystem = if (token == null) {
            ChallengePointsSystem.ScorePointsSystem(
                score = score,
                unitLabel = rankingUnit,
            )
        } else {
            ChallengePointsSystem.TokenPointsSystem(
                token = token.toLong()
            )
        }
    )
}

fun UserResponse.toUser(): User {
    return User(id = id)
}
