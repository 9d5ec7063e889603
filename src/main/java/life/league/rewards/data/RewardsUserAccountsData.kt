package life.league.rewards.data

/**
 * The user's rewards accounts (balance, unit, status), for the host app (RewardsAdapter hands it on).
 */
interface RewardsUserAccountsData {
    suspend fun getRewardsUserAccounts(): Result<List<RewardsUserAccount>>
}
