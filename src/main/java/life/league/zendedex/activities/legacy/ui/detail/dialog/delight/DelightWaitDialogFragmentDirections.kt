/*
 * Exposes navigation actions under this dialog's directions class. Each call builds its
 * NavDirections through the shared graph-wide ZendeDexNavGraphDirections object, which supplies
 * the action and argument handling.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.delight

import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * Not instantiable: only the companion's functions are used, and each one forwards its arguments
 * unchanged, in the same order, to the matching ZendeDexNavGraphDirections action.
 */
class DelightWaitDialogFragmentDirections private constructor() {
  companion object {
    /**
     * Takes only the content argument, which has no default, so callers must supply it.
     */
    fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
        NavDirections = ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * Both arguments are nullable and default to null, so a call with no arguments still yields a
     * direction, with null category name and null carousel.
     */
    fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryName: String? = null,
        carousel: HealthProgramsCarousel? = null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryName,
        carousel)

    /**
     * Every parameter has a default: the three ids are empty strings, isOnBoarding is false and
     * isModal is true. The return type is inferred from the delegate rather than declared as
     * NavDirections.
     */
    fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
        challengeId: String = "",
        programId: String = "",
        challengeType: String = "",
        isOnBoarding: Boolean = false,
        isModal: Boolean = true
    ) =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, isOnBoarding, isModal)

    fun actionHealthProgramLibraryToHealthProgramsGroupFragment(programsGroupsId: String? = null):
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(programsGroupsId)

    fun
        /**
         * Title and description are required. The two image parameters fall back to -1 when
         * omitted.
         */
        actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title: String, description: String,
        headerImage: Int = -1, bottomImage: Int = -1) =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, headerImage, bottomImage)

    /**
     * Unlike the library-to-details action, programId has no default here and there is no
     * challengeId or challengeType parameter.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
        isOnBoarding: Boolean = false, isModal: Boolean = true) =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        isOnBoarding, isModal)

    /**
     * Has no parameters, so the resulting direction carries no arguments from this class.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    fun
        /**
         * Uses the same required text and -1 image defaults as the library's limit-message action,
         * differing only in the delegate it calls.
         */
        actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title: String,
        description: String, headerImage: Int = -1, bottomImage: Int = -1) =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, headerImage, bottomImage)
  }
}
