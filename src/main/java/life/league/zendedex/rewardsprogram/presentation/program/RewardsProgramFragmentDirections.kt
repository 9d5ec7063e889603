/*
 * Provides the navigation actions available from the rewards program screen. Each one returns the
 * NavDirections built by the matching ZendeDexNavGraphDirections function, for a NavController to
 * follow.
 */
package life.league.zendedex.rewardsprogram.presentation.program

import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * Not instantiable; each companion function passes its arguments unchanged to
 * ZendeDexNavGraphDirections.
 */
class RewardsProgramFragmentDirections private constructor() {
  companion object {
    /**
     * Every parameter has a default, so a call with no arguments passes empty strings for the
     * three ids, false for isEnabled and true for isVisible.
     */
    fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      isEnabled: Boolean = false,
      isVisible: Boolean = true
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, isEnabled, isVisible)

    /**
     * title and description are required, and iconRes and backgroundRes fall back to -1 when the
     * caller omits them.
     */
    fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      iconRes: Int = -1,
      backgroundRes: Int = -1
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, iconRes, backgroundRes)

    /**
     * Both arguments are nullable and default to null, unlike the ids of the details action, which
     * default to empty strings.
     */
    fun actionHealthProgramLibraryToHealthProgramCategoryFragment(programId: String? = null,
        programHeaderCarousel: HealthProgramsCarousel? = null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(programId,
        programHeaderCarousel)

    fun actionHealthProgramLibraryToHealthProgramsGroupFragment(programId: String? = null):
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(programId)

    /**
     * Unlike the library-to-details action, programId has no default here, so every caller must
     * supply it.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
      programId: String,
      isEnabled: Boolean = false,
      isVisible: Boolean = true
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        isEnabled, isVisible)

    fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(fullScreenContent:
        FullScreenContent): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(fullScreenContent)

    /**
     * Takes no arguments and forwards none.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * Has the same parameters and defaults as the library's limit-message action but forwards to
     * the progress-achievement variant.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      iconRes: Int = -1,
      backgroundRes: Int = -1
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, iconRes, backgroundRes)
  }
}
