/*
 * Holds flags for which bottom-bar buttons show and whether loading indicators appear.
 */
package life.league.health.profile.assessment.ui.views

data class BottomBarVisibility(
  val isPreviousButtonVisible: Boolean,
  val isNextButtonVisible: Boolean,
  val isCompleteButtonVisible: Boolean,
  val isLoading: Boolean,
  val isCompleteLoading: Boolean,
)
