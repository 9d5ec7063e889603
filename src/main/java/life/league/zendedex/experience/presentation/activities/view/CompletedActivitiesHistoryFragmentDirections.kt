/*
 * Supplies navigation actions for the completed-activities history screen by handing each call to
 * the shared graph-level directions object, returning a NavDirections value of the kind a
 * NavController navigates with.
 */
package life.league.zendedex.experience.presentation.activities.view

import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * Every function forwards its arguments unchanged to the same-named action on
 * ZendeDexNavGraphDirections, so these routes open from this fragment too. The private
 * constructor leaves only the companion functions usable.
 */
class CompletedActivitiesHistoryFragmentDirections private constructor() {
  /**
   * Each function passes every argument on by position, so the defaults declared here, not the
   * target's, are the ones that take effect when a caller omits an argument.
   */
  companion object {
    fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
        NavDirections = ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * Both arguments are nullable and default to null, and null is forwarded as is.
     */
    fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null,
        carousel: HealthProgramsCarousel? = null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
        carousel)

    /**
     * Every argument is optional here; omitted strings arrive as empty strings and the flags as
     * false and true.
     */
    fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId: String = "",
        programId: String = "", challengeType: String = "", isCompleted: Boolean = false,
        showToolbar: Boolean = true): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, isCompleted, showToolbar)

    fun actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId: String? = null):
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId)

    /**
     * Only title and description are required; progress and total fall back to -1 when left out.
     */
    fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title: String,
        description: String, progress: Int = -1, total: Int = -1): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, progress, total)

    /**
     * Unlike the library route, programId has no default, and no challenge fields are sent.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
        isCompleted: Boolean = false, showToolbar: Boolean = true): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        isCompleted, showToolbar)

    /**
     * Takes no arguments, so the action carries no data.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title: String,
        description: String, progress: Int = -1, total: Int = -1): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, progress, total)
  }
}
