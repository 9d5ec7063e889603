/*
 * Holds what one podium slot shows, filled by generatePodiumList. It crowns a slot only when that
 * slot ties first place.
 */
package life.league.zendedex.challenges.challenge.usecase.models

import androidx.annotation.IntRange
import life.league.zendedex.challenges.challenge.repository.models.ChallengePointsSystem

data class PodiumRank(
    @IntRange(from = 1, to = 3)
    val rank: Int,
    val userName: String,
    val avatarUrl: String,
    val showCrown: Boolean,
    val initials: String,
    val pointsSystem: ChallengePointsSystem,
)
