package life.league.rewards.data

/**
 * The user's rewards points balance, for the host app (RewardsAdapter hands it on).
 */
interface RewardsAchievementsPointsData {
    suspend fun getPointsBalance(): Result<Long>
}
