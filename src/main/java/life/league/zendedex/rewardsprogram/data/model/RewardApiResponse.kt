/*
 * Holds a reward's available and earned amounts, required text, and optional icon and unit.
 */
package life.league.zendedex.rewardsprogram.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RewardApiResponse(
    val availableValue: Int,
    val earnedValue: Int,
    val iconUrl: String?,
    val unit: String?,
    val text: String,
)
