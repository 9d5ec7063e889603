/*
 * Creates the navigation actions that leave the health program category screen. Only one action is
 * defined here: a data class that pairs a fixed action id with a Bundle of five arguments. Every
 * other factory passes its arguments to ZendeDexNavGraphDirections and returns what that call
 * produces. The constructor is private, so callers use only the companion functions.
 */
package life.league.zendedex.programs.library

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.R
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

class HealthProgramCategoryFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal arguments compare equal.
   */
  public data class ActionHealthProgramCategoryFragmentToHealthProgramDetailsFragmentV2(
    public val challengeId: String = "",
    public val programId: String = "",
    public val challengeType: String = "",
    public val showDismissSuggestionButton: Boolean = false,
    public val enablePulseCheck: Boolean = true,
  ) : NavDirections {
    /**
     * This is the resource id that the navigation controller uses to find the details destination
     * reached from this screen.
     */
    public override val actionId: Int =
        R.id.action_healthProgramCategoryFragment_to_healthProgramDetailsFragmentV2

    /**
     * Each read builds a new Bundle. All five keys are always written, even with default values
     * such as "" or false. The destination therefore finds every key, and the key strings must
     * match the names it reads.
     */
    public override val arguments: Bundle
      get() {
        val __result = Bundle()
        __result.putString("challengeId", this.challengeId)
        __result.putString("programId", this.programId)
        __result.putString("challengeType", this.challengeType)
        __result.putBoolean("showDismissSuggestionButton", this.showDismissSuggestionButton)
        __result.putBoolean("enablePulseCheck", this.enablePulseCheck)
        return __result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, so callers see only the action id and arguments. The
     * defaults here must match those of the data class for the two paths to behave the same.
     */
    public fun actionHealthProgramCategoryFragmentToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true,
    ): NavDirections =
        ActionHealthProgramCategoryFragmentToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, showDismissSuggestionButton, enablePulseCheck)

    /**
     * The factories from here on forward to ZendeDexNavGraphDirections with the same
     * arguments. Their defaults are declared again here, so changing a default in only one place
     * makes calls through the two classes differ.
     */
    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content:
        FullScreenContent): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    public fun
        /**
         * Both arguments default to null. This matches HealthProgramCategoryFragmentArgs, whose
         * readers also give null for a missing key.
         */
        actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null,
        healthProgramsCarousel: HealthProgramsCarousel? = null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
        healthProgramsCarousel)

    public fun
        actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId: String = "",
        programId: String = "", challengeType: String = "", showDismissSuggestionButton: Boolean
        = false, enablePulseCheck: Boolean = true): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, showDismissSuggestionButton, enablePulseCheck)

    public fun
        actionHealthProgramLibraryToHealthProgramsGroupFragment(categoryId: String? = null):
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(categoryId)

    public fun
        /**
         * The title and description have no defaults. The icon and color resource ids default to
         * -1, and that value is passed on unchanged.
         */
        actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title: String,
        description: String, iconResId: Int = -1,
        colorResId: Int = -1):
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, iconResId, colorResId)

    public fun
        /**
         * Unlike the library-to-details factory, this one requires programId. It also has no
         * challengeId or challengeType parameters.
         */
        actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
        showDismissSuggestionButton: Boolean = false, enablePulseCheck: Boolean = true): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        showDismissSuggestionButton, enablePulseCheck)

    public fun
        /**
         * This factory takes no arguments, so the destination receives only what the global action
         * supplies.
         */
        actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    public fun
        /**
         * The defaults repeat the -1 values of the library variant, so the two dialog actions are
         * called the same way.
         */
        actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title: String,
        description: String, iconResId: Int =
        -1,
        colorResId: Int =
        -1):
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, iconResId, colorResId)
  }
}
