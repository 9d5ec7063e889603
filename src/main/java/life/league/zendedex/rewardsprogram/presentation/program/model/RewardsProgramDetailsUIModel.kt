/*
 * Bundles the required header and progress models with nullable overview, footer and analytics
 * parts into one rewards program details model.
 */
package life.league.zendedex.rewardsprogram.presentation.program.model

import life.league.zendedex.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.RewardsProgramProgressUIModel

data class RewardsProgramDetailsUIModel(
	val header: RewardsProgramHeaderUIModel,
	val overview: RewardsProgramOverviewUIModel?,
	val progress: RewardsProgramProgressUIModel,
	val footer: RewardsProgramFooterUIModel?,
	val analytics: RewardsProgramAnalytics?,
)
