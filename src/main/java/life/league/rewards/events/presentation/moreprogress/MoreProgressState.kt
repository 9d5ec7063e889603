/*
 * Holds the progress items that the more-progress sheet lists.
 */
package life.league.rewards.events.presentation.moreprogress

import life.league.rewards.events.presentation.progress.ProgressUIModel

data class MoreProgressState(
    val achievements: List<ProgressUIModel>,
)
