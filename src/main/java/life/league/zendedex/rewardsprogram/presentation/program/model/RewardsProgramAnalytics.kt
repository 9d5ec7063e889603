/*
 * Holds the campaign name plus optional id, type and status for analytics.
 */
package life.league.zendedex.rewardsprogram.presentation.program.model

data class RewardsProgramAnalytics(
	val campaignName: String,
	val campaignId: String?,
	val campaignType: String?,
	val campaignStatus: String?,
)
