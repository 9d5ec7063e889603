/*
 * Holds the footer title, body and image as non-null strings.
 */
package life.league.zendedex.rewardsprogram.presentation.program.model

data class RewardsProgramFooterUIModel(
	val title: String,
	val body: String,
	val image: String,
)
