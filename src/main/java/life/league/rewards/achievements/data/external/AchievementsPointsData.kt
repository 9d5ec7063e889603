package life.league.rewards.achievements.data.external

/**
 * The achievements module's points balance, as RewardsAchievements hands it to the rewards entry.
 */
interface AchievementsPointsData {
    suspend fun getPointsBalance(): Result<Long>
}
