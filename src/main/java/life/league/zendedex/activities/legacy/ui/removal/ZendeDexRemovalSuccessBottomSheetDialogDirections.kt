/*
 * Supplies the NavDirections objects that the removal success sheet can navigate with. Eight
 * entries forward their parameters unchanged to the ZendeDexNavGraphDirections function of the
 * same name, so the action id and argument bundle are built there. The remaining two are pop
 * actions that build an id-only NavDirections here from generated R action ids.
 */
package life.league.zendedex.activities.legacy.ui.removal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.R
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * Holds only factory functions; the private constructor blocks instances. Most entries delegate to
 * ZendeDexNavGraphDirections with the same parameters and defaults, so this sheet can start
 * those actions too.
 */
class ZendeDexRemovalSuccessBottomSheetDialogDirections private constructor() {
  companion object {
    /**
     * Every parameter has a default, so a call with no arguments passes empty strings for
     * challengeId, programId and challengeType, false for isCompleted and true for showHeader.
     */
    fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      isCompleted: Boolean = false,
      showHeader: Boolean = true
    ): NavDirections = ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId, programId, challengeType, isCompleted, showHeader)

    /**
     * programId has no default and must be given; the two flags default the same way as in the
     * library variant.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
      programId: String,
      isCompleted: Boolean = false,
      showHeader: Boolean = true
    ): NavDirections = ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId, isCompleted, showHeader)

    /**
     * carouselName may be null and defaults to null.
     */
    fun actionHealthProgramLibraryToHealthProgramsGroupFragment(carouselName: String? = null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(carouselName)

    /**
     * Both carousel arguments are nullable and default to null, so a call with no arguments is
     * valid.
     */
    fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
      carouselName: String? = null,
      carouselData: HealthProgramsCarousel? = null
    ): NavDirections = ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(carouselName, carouselData)

    fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * content is required and has no default.
     */
    fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * ActionOnlyNavDirections carries only the action id with an empty argument set; the
     * destination it pops back to is defined by that action in the navigation graph resource.
     */
    fun actionZendeDexItemRemovedBottomSheetDialogPopToHealthProgramDetailsFragmentV2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_zendeDexItemRemovedBottomSheetDialog_popToHealthProgramDetailsFragmentV2)

    /**
     * currentCount and maxCount default to -1 when the caller omits them, while title and
     * description must always be supplied.
     */
    fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      currentCount: Int = -1,
      maxCount: Int = -1
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title, description, currentCount, maxCount)

    /**
     * Takes the same parameters with the same -1 defaults as the library variant, but builds the
     * progress-achievement action instead.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      currentCount: Int = -1,
      maxCount: Int = -1
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title, description, currentCount, maxCount)

    /**
     * Like the other pop action, this is an id-only direction that passes no arguments.
     */
    fun actionZendeDexItemRemovedBottomSheetDialogPopToZendeDexActivityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_zendeDexItemRemovedBottomSheetDialog_popToZendeDexActivityFragment)
  }
}
