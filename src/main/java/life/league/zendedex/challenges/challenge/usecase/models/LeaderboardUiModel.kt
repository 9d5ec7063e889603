/*
 * Builds the leaderboard screen model from a repository Leaderboard by mapping each entry with the
 * given LeaderboardType. It then derives podium slots from the first three mapped entries.
 * LeaderboardUiModel uses those results to decide whether the podium and the view-all button
 * appear.
 */
package life.league.zendedex.challenges.challenge.usecase.models

import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType
import life.league.zendedex.challenges.challenge.repository.models.Leaderboard
import life.league.zendedex.challenges.challenge.repository.models.toLeaderboardEntryUiModel

data class LeaderboardUiModel(
    val leaderboardEntries: List<LeaderboardEntryUiModel>,
    val podiumRanks: List<PodiumRank>,
    val totalParticipantsCount: Int,
    val headerText: String,
    val tooltipText: String,
) {
    /**
     * This is true only when generatePodiumList returned its three slots, which needs at least
     * three entries.
     */
    val showPodium = podiumRanks.size >= PODIUM_SIZE
    /**
     * For example, 10 entries out of 25 participants gives true, because more participants exist
     * than are listed.
     */
    val showViewAllButton = leaderboardEntries.size < totalParticipantsCount
}

const val PODIUM_SIZE = 3

fun List<LeaderboardEntryUiModel>.generatePodiumList(): List<PodiumRank> {
    // List positions 0, 1 and 2 become first, second and third; their rank values are copied, not
    // recomputed.
    return if (size >= PODIUM_SIZE) {
        val firstPlace = get(0)
        val secondPlace = get(1)
        val thirdPlace = get(2)

        // Ties are only compared between neighbouring positions.
        val firstAndSecondAreTied = secondPlace.rank == firstPlace.rank
        val secondAndThirdAreTied = thirdPlace.rank == secondPlace.rank

        val firstPlacePodiumRank = PodiumRank(
            rank = firstPlace.rank,
            userName = firstPlace.userName,
            avatarUrl = firstPlace.avatarUrl,
            initials = firstPlace.initials,
            showCrown = true,
            pointsSystem = firstPlace.pointsSystem
        )
        val secondPlacePodiumRank = PodiumRank(
            rank = secondPlace.rank,
            userName = secondPlace.userName,
            avatarUrl = secondPlace.avatarUrl,
            initials = secondPlace.initials,
            showCrown = firstAndSecondAreTied,
            pointsSystem = secondPlace.pointsSystem
        )

        // Third place is crowned only when all three ranks match, such as 1,1,1. With ranks 1,2,2
        // only first place is crowned.
        val showCrownForThirdPlace = firstAndSecondAreTied && secondAndThirdAreTied
        val thirdPlacePodiumRank = PodiumRank(
            rank = thirdPlace.rank,
            userName = thirdPlace.userName,
            avatarUrl = thirdPlace.avatarUrl,
            initials = thirdPlace.initials,
            showCrown = showCrownForThirdPlace,
            pointsSystem = thirdPlace.pointsSystem
        )

        listOf(
            firstPlacePodiumRank,
            secondPlacePodiumRank,
            thirdPlacePodiumRank
        )
    } else {
        // Fewer than three entries gives no podium, so showPodium is false.
        emptyList()
    }
}

fun Leaderboard.toLeaderboardUiModel(leaderboardType: LeaderboardType): LeaderboardUiModel {
    val leaderboardEntriesUiModel = leaderboardEntries.map {
        it.toLeaderboardEntryUiModel(leaderboardType)
    }

    return LeaderboardUiModel(
        leaderboardEntries = leaderboardEntriesUiModel,
        podiumRanks = leaderboardEntriesUiModel.generatePodiumList(),
        totalParticipantsCount = totalParticipants,
        headerText = headerText,
        tooltipText = tooltipText
    )
}
