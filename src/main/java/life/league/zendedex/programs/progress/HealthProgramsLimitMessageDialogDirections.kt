/*
 * Builds the navigation actions reachable from the limit message dialog: program details, a
 * category, a group, the library, a first-goal screen and the limit dialog itself. Each function
 * calls the matching graph-wide function in ZendeDexNavGraphDirections with the same arguments in
 * the same order and returns its NavDirections unchanged.
 */
package life.league.zendedex.programs.progress

import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * Never instantiated. Each action only forwards its arguments to ZendeDexNavGraphDirections,
 * so the defaults declared here are the ones callers actually get.
 */
class HealthProgramsLimitMessageDialogDirections private constructor() {
  companion object {
    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * Both arguments are nullable and default to null, so the category screen can be opened with
     * neither an id nor a carousel.
     */
    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? =
        null, carousel: HealthProgramsCarousel? = null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
            carousel)

    /**
     * All three string arguments default to empty strings, isLocked to false and showBack to true,
     * and an empty id is passed on as it is.
     */
    public fun
        actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId: String = "",
        programId: String = "", challengeType: String = "", isLocked: Boolean = false,
        showBack: Boolean = true): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
            programId, challengeType, isLocked, showBack)

    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId: String? = null):
        NavDirections = ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId)

    /**
     * title and description are required, while current and limit fall back to -1 when the caller
     * leaves them out.
     */
    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title: String,
        description: String, current: Int = -1, limit: Int = -1): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
            description, current, limit)

    /**
     * Unlike the library route, programId has no default here, and there is no challenge id or
     * challenge type argument.
     */
    public fun
        actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
        isLocked: Boolean = false, showBack: Boolean = true): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
            isLocked, showBack)

    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * It has the same arguments and defaults as the library-to-limit-dialog action and differs
     * only in the route it starts from.
     */
    public fun
        actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title: String,
        description: String, current: Int = -1, limit: Int = -1): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
            description, current, limit)
  }
}
