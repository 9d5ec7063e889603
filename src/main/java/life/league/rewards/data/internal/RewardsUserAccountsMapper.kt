/*
 * Converts response models into RewardsUserAccount values, one per model and in list order,
 * turning the raw status string into the enum.
 */
package life.league.rewards.data.internal

import life.league.rewards.balance.data.model.RewardsUserAccountResponseModel
import life.league.rewards.data.RewardsUserAccount
import life.league.rewards.data.RewardsUserAccountStatus

/**
 * Matching is exact and case-sensitive, so any other value, such as "Active" or "closed", yields
 * INACTIVE.
 */
fun mapRewardsUserAccountStatus(status: String): RewardsUserAccountStatus =
    when (status) {
        "active" -> RewardsUserAccountStatus.ACTIVE
        "inactive" -> RewardsUserAccountStatus.INACTIVE
        else -> RewardsUserAccountStatus.INACTIVE
    }

/**
 * Balance comes from the model itself, while unit, image and status come from its nested
 * rewardsAccount.
 */
fun RewardsUserAccountResponseModel.mapToRewardsUserAccount(): RewardsUserAccount =
    RewardsUserAccount(
        balance = balance,
        unit = rewardsAccount.unit,
        image = rewardsAccount.image,
        status = mapRewardsUserAccountStatus(rewardsAccount.status)
    )

fun List<RewardsUserAccountResponseModel>.mapToRewardsUserAccounts(): List<RewardsUserAccount> =
    map { it.mapToRewardsUserAccount() }
