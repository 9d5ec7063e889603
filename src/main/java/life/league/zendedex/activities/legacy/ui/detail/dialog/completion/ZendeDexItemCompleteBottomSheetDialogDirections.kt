/*
 * Builds the navigation directions that are available from the item-complete bottom sheet dialog.
 * Only the pop action is built here, from its own action id and with no arguments. Every other
 * factory passes its arguments unchanged to the matching factory on ZendeDexNavGraphDirections.
 * Because the defaults are repeated in each signature, a caller can leave out an argument here
 * just as it can on the graph-wide factory.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.completion

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.R
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * The private constructor means the class is never instantiated, so callers reach every factory
 * through the companion object.
 */
class ZendeDexItemCompleteBottomSheetDialogDirections private constructor() {
  companion object {
    /**
     * Returns an argument-free action that pops this dialog off the back stack, so no Bundle or
     * arguments come with it.
     */
    public fun actionZendeDexItemCompleteBottomSheetDialogPop(): NavDirections =
        ActionOnlyNavDirections(R.id.action_zendeDexItemCompleteBottomSheetDialog_pop)

    /**
     * Graph-wide actions are delegated to ZendeDexNavGraphDirections so they can be reached
     * from this dialog with the same arguments.
     */
    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(
        content: FullScreenContent,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * Both arguments default to null, so a bare call navigates to the category fragment with no
     * module and no carousel.
     */
    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
        moduleId: String? = null,
        carousel: HealthProgramsCarousel? = null,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(moduleId,
            carousel)

    /**
     * The string arguments default to empty strings rather than null, so the details screen always
     * receives non-null ids, and showHeader is on unless the caller turns it off.
     */
    public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
        challengeId: String = "",
        programId: String = "",
        challengeType: String = "",
        isCompleted: Boolean = false,
        showHeader: Boolean = true,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
    challengeId,
            programId, challengeType, isCompleted, showHeader)

    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(carouselId: String? = null,
            ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(carouselId)

    /**
     * When current and max are left out they arrive as -1, and this factory does nothing to tell a
     * -1 apart from a real count.
     */
    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
        title: String,
        description: String,
        current: Int = -1,
        `max`: Int = -1,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
            description, current, max)

    /**
     * Unlike the library variant, this factory takes no challenge id or challenge type, and
     * programId has no default, so callers must supply it.
     */
    public fun
        actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
        programId: String,
        isCompleted: Boolean = false,
        showHeader: Boolean = true,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
            isCompleted, showHeader)

    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections
        =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * This takes the same title, description and -1 defaults as the library limit dialog, but it
     * delegates to the progress-achievement action instead.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
        title: String,
        description: String,
        current: Int = -1,
        `max`: Int = -1,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
            description, current, max)
  }
}
