/*
 * Value holder pairing integer available and earned amounts with text and an optional icon URL.
 */
package life.league.zendedex.rewardsprogram.domain.models

data class Reward(
    val availableValue: Int,
    val earnedValue: Int,
    val iconUrl: String?,
    val text: String
)
