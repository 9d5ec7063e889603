/*
 * Builds the NavDirections objects that androidx.navigation uses to move from the health programs
 * group screen to other destinations. One nested data class holds the arguments for the details
 * screen and packs them into a Bundle under fixed keys, together with an action id. The companion
 * object offers one factory function per action. All of them except the first forward to
 * ZendeDexNavGraphDirections, renaming some parameters on the way. No state is kept between calls,
 * so each call stands alone.
 */
package life.league.zendedex.programs.group

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.R
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

@StabilityInferred(parameters = 1)
class HealthProgramsGroupFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal fields compare equal. Because every field has a
   * default, a call with no arguments still gives a full set: three empty strings, false and true.
   */
  data class ActionHealthProgramGroupFragmentToHealthProgramDetailsFragmentV2(
    public val challengeId: String = "",
    public val programId: String = "",
    public val challengeType: String = "",
    public val showDismissSuggestionButton: Boolean = false,
    public val enablePulseCheck: Boolean = true,
  ) : NavDirections {
    /**
     * The navigation library reads this id together with arguments to choose which action in the
     * graph to follow.
     */
    public override val actionId: Int =
        R.id.action_healthProgramGroupFragment_to_healthProgramDetailsFragmentV2

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect later
     * reads. The key strings must match the argument names that the destination declares.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Empty strings are stored as they are rather than left out, so all five keys are always
        // present.
        result.putString("challengeId", this.challengeId)
        result.putString("programId", this.programId)
        result.putString("challengeType", this.challengeType)
        result.putBoolean("showDismissSuggestionButton", this.showDismissSuggestionButton)
        result.putBoolean("enablePulseCheck", this.enablePulseCheck)
        return result
      }
  }

  public companion object {
    /**
     * Of the companion functions, only this one builds the nested class directly. It returns the
     * result typed as NavDirections.
     */
    public fun actionHealthProgramGroupFragmentToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true,
    ): NavDirections =
        ActionHealthProgramGroupFragmentToHealthProgramDetailsFragmentV2(challengeId = challengeId,
        programId = programId, challengeType = challengeType,
        showDismissSuggestionButton = showDismissSuggestionButton,
        enablePulseCheck = enablePulseCheck)

    /**
     * This and the remaining methods only forward to ZendeDexNavGraphDirections, so these
     * actions can be started from this screen too.
     */
    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
      categoryId: String? = null,
      carousel: HealthProgramsCarousel? = null,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId = categoryId,
        healthProgramsCarousel = carousel)

    /**
     * @param challengeId Default value: ""
     * @param programId Default value: ""
     * @param challengeType Default value: ""
     * @param showDismissSuggestionButton Default value: false
     * @param enablePulseCheck Default value: true
     */
    public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId
        = challengeId, programId = programId, challengeType = challengeType,
        showDismissSuggestionButton = showDismissSuggestionButton, enablePulseCheck =
        enablePulseCheck)

    /**
     * The caller's groupId is passed on under the parameter name type.
     */
    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId: String? = null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type
        = groupId)

    /**
     * title and description are required. count and limit are passed on as
     * activeHealthCampaignNumber and healthCampaignLimit, and both default to -1 when left out.
     */
    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      count: Int = -1,
      limit: Int = -1,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title
        = title, description = description, activeHealthCampaignNumber = count, healthCampaignLimit = limit)

    /**
     * Unlike the library variant, programId has no default here, and challengeId and challengeType
     * are not passed on at all.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
      programId: String,
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId
        = programId, showDismissSuggestionButton = showDismissSuggestionButton, enablePulseCheck =
        enablePulseCheck)

    /**
     * This action takes no arguments, so the forwarded call carries only its action.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      count: Int = -1,
      limit: Int = -1,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title
        = title, description = description, activeHealthCampaignNumber = count, healthCampaignLimit = limit)

    /**
     * content has no default, so a FullScreenContent must always be supplied.
     */
    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content
        = content)
  }
}
