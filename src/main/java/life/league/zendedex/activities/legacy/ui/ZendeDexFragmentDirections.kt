/*
 * Builds the Jetpack Navigation NavDirections objects for actions that leave the ZendeDex
 * fragment. Each nested data class pairs one fixed action id with the values that action carries.
 * Its arguments getter packs those values into a new Bundle under literal string keys every time
 * it is read. Callers go through the companion object's factory functions and receive a plain
 * NavDirections to hand to a NavController. Actions without arguments return
 * ActionOnlyNavDirections, and a group of the functions forwards to ZendeDexNavGraphDirections.
 * The private constructor means the outer class itself is never created; only its nested types and
 * companion are used.
 */
package life.league.zendedex.activities.legacy.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.ZendeDexItemCompletionScreen
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

class ZendeDexFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same flag values are equal and share a hashCode. Both
   * flags default to false.
   */
  public data class ActionZendeDexFragmentEntryPointToZendeDexDayPagerFragment(
    public val isEntryPoint: Boolean = false,
    public val showAppBar: Boolean = false
  ) : NavDirections {
    /**
     * The NavController looks this id up in the navigation graph to find the destination, so that
     * destination's declared argument names must match the Bundle keys below.
     */
    public override val actionId: Int =
        R.id.action_zendeDexFragment_entryPoint_to_zendeDexDayPagerFragment

    /**
     * The getter builds a fresh Bundle on each read. The fields are vals, so every read yields the
     * same contents, and changing one returned Bundle does not affect later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both flags are always written, even when they are false. The destination therefore
        // receives explicit values rather than falling back on its own defaults.
        result.putBoolean("isEntryPoint", this.isEntryPoint)
        result.putBoolean("showAppBar", this.showAppBar)
        return result
      }
  }

  /**
   * All four identifiers are nullable and default to null, so any subset can be passed by name.
   */
  public data class ActionZendeDexFragmentToZendeDexActivityFragment(
    public val zendeDexItemId: String? = null,
    public val campaignId: String? = null,
    public val activityId: String? = null,
    public val campaignType: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_zendeDexFragment_to_zendeDexActivityFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString accepts null, so a missing id is stored as a null entry under its key rather
        // than being left out. The destination reads null back.
        result.putString("zendeDexItemId", this.zendeDexItemId)
        result.putString("campaignId", this.campaignId)
        result.putString("activityId", this.activityId)
        result.putString("campaignType", this.campaignType)
        return result
      }
  }

  /**
   * This action carries only the single flag, defaulting to false.
   */
  public data class ActionZendeDexFragmentEntryPointToHealthProgramsProgressAchievementsFragment(
    public val isEntryPoint: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_zendeDexFragment_entryPoint_to_healthProgramsProgressAchievementsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isEntryPoint", this.isEntryPoint)
        return result
      }
  }

  /**
   * title and description have no defaults and must be supplied. The two counts default to -1 and
   * are written as they are.
   */
  public data class ActionZendeDexFragmentToHealthProgramsLimitMessageDialog(
    public val title: String,
    public val description: String,
    public val activeHealthCampaignNumber: Int = -1,
    public val healthCampaignLimit: Int = -1
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_zendeDexFragment_to_healthProgramsLimitMessageDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        // For example, calling the factory with only a title and description produces a Bundle
        // whose two Int entries are both -1.
        result.putInt("activeHealthCampaignNumber", this.activeHealthCampaignNumber)
        result.putInt("healthCampaignLimit", this.healthCampaignLimit)
        return result
      }
  }

  /**
   * Unlike the nullable ids in ActionZendeDexFragmentToZendeDexActivityFragment, these three
   * Strings are non-null with non-null defaults. enablePulseCheck is the only flag here that
   * defaults to true.
   */
  public data class ActionZendeDexFragmentToHealthProgramDetailsFragmentV2(
    public val challengeId: String = "",
    public val programId: String = "",
    public val challengeType: String = "",
    public val showDismissSuggestionButton: Boolean = false,
    public val enablePulseCheck: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_zendeDexFragment_to_healthProgramDetailsFragmentV2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("challengeId", this.challengeId)
        result.putString("programId", this.programId)
        result.putString("challengeType", this.challengeType)
        result.putBoolean("showDismissSuggestionButton", this.showDismissSuggestionButton)
        result.putBoolean("enablePulseCheck", this.enablePulseCheck)
        return result
      }
  }

  /**
   * activityId is required and non-null. campaignId is optional, and enrolUser defaults to true.
   */
  public data class ActionZendeDexFragmentToZendeDexDynamicActivityFragment(
    public val activityId: String,
    public val campaignId: String? = null,
    public val enrolUser: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_zendeDexFragment_to_zendeDexDynamicActivityFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        result.putString("campaignId", this.campaignId)
        result.putBoolean("enrolUser", this.enrolUser)
        return result
      }
  }

  /**
   * groupId is required and non-null, so this Bundle always holds a non-null String under
   * "groupId".
   */
  public data class ActionZendeDexFragmentToZendeDexSuggestedActivityGroupFragment(
    public val groupId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_zendeDexFragment_to_zendeDexSuggestedActivityGroupFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        return result
      }
  }

  /**
   * The source of this action is ZendeDexActivityFragment, even though it is declared here.
   * Both arguments are required and have no defaults.
   */
  public data class ActionZendeDexActivityFragmentToZendeDexItemCompleteBottomSheetDialog(
    public val zendeDexItemComplete: ZendeDexItemCompletionScreen,
    public val zendeDexDetailItem: ZendeDexItemDetail
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_zendeDexActivityFragment_to_zendeDexItemCompleteBottomSheetDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs against the declared model class, not against the runtime instance, and
        // Parcelable is tried before Serializable. If the class implements both, it is stored as
        // Parcelable. If it implements neither, reading arguments throws, but building the object
        // does not.
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemCompletionScreen::class.java)) {
          result.putParcelable("zendeDexItemComplete",
              this.zendeDexItemComplete as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemCompletionScreen::class.java)) {
          result.putSerializable("zendeDexItemComplete",
              this.zendeDexItemComplete as Serializable)
        } else {
          throw UnsupportedOperationException(ZendeDexItemCompletionScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The second argument goes through the same chain. If the first argument's branch throws,
        // this one is never reached.
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
          result.putParcelable("zendeDexDetailItem", this.zendeDexDetailItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
          result.putSerializable("zendeDexDetailItem",
              this.zendeDexDetailItem as Serializable)
        } else {
          throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every factory here declares NavDirections as its return type, so callers see only actionId and
   * arguments unless they cast.
   */
  public companion object {
    /**
     * The defaults repeat those of the data class, so calling with no arguments gives two false
     * flags.
     */
    public fun actionZendeDexFragmentEntryPointToZendeDexDayPagerFragment(isEntryPoint:
        Boolean = false, showAppBar: Boolean = false): NavDirections =
        ActionZendeDexFragmentEntryPointToZendeDexDayPagerFragment(isEntryPoint,
        showAppBar)

    public fun actionZendeDexFragmentToZendeDexActivityFragment(zendeDexItemId: String?
        = null, campaignId: String? = null, activityId: String? = null, campaignType: String? =
        null): NavDirections =
        ActionZendeDexFragmentToZendeDexActivityFragment(zendeDexItemId, campaignId,
        activityId, campaignType)

    public fun actionZendeDexFragmentEntryPointToHealthProgramsProgressAchievementsFragment(isEntryPoint:
        Boolean = false): NavDirections =
        ActionZendeDexFragmentEntryPointToHealthProgramsProgressAchievementsFragment(isEntryPoint)

    /**
     * ActionOnlyNavDirections carries just the id and an empty argument Bundle.
     */
    public fun actionZendeDexFragmentEntryPointToZendeDexProgramLibraryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_zendeDexFragment_entryPoint_to_zendeDexProgramLibraryFragment)

    /**
     * Like the library action above, this passes no arguments to the destination.
     */
    public fun actionZendeDexFragmentToZendeDexPreviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_zendeDexFragment_to_zendeDexPreviewFragment)

    public fun actionZendeDexFragmentToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1
    ): NavDirections = ActionZendeDexFragmentToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)

    /**
     * Arguments are passed by position in constructor order. Three of them are Strings, so
     * reordering either list would silently swap challengeId, programId and challengeType.
     */
    public fun actionZendeDexFragmentToHealthProgramDetailsFragmentV2(challengeId: String = "",
        programId: String = "", challengeType: String = "", showDismissSuggestionButton: Boolean =
        false, enablePulseCheck: Boolean = true): NavDirections =
        ActionZendeDexFragmentToHealthProgramDetailsFragmentV2(challengeId, programId,
        challengeType, showDismissSuggestionButton, enablePulseCheck)

    /**
     * This action carries only its id.
     */
    public fun actionZendeDexFragmentToHealthProgramLibraryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_zendeDexFragment_to_healthProgramLibraryFragment)

    /**
     * The defaults match the data class, so passing only activityId yields a null campaignId and
     * enrolUser set to true.
     */
    public fun actionZendeDexFragmentToZendeDexDynamicActivityFragment(activityId: String,
        campaignId: String? = null, enrolUser: Boolean = true): NavDirections =
        ActionZendeDexFragmentToZendeDexDynamicActivityFragment(activityId, campaignId,
        enrolUser)

    /**
     * This builds the single-argument suggested-group action.
     */
    public fun actionZendeDexFragmentToZendeDexSuggestedActivityGroupFragment(groupId:
        String): NavDirections =
        ActionZendeDexFragmentToZendeDexSuggestedActivityGroupFragment(groupId)

    /**
     * This forwards to ZendeDexNavGraphDirections, so the action id and Bundle come from that
     * class rather than from a type declared here.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)

    /**
     * This forwards with no arguments, so the result depends entirely on
     * ZendeDexNavGraphDirections.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment():
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * Unlike the V2 details action from the ZendeDex fragment, programId is required here, and
     * there are no challengeId or challengeType parameters.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId:
        String, showDismissSuggestionButton: Boolean = false, enablePulseCheck: Boolean = true):
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        showDismissSuggestionButton, enablePulseCheck)

    /**
     * content is non-null and has no default, so callers must always supply a FullScreenContent.
     */
    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content:
        FullScreenContent): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * title is optional and defaults to null.
     */
    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(title: String? = null):
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(title)

    /**
     * This takes the same parameters and defaults as the limit-dialog action from the ZendeDex
     * fragment, but that action's id and Bundle come from the graph-level class.
     */
    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title: String,
        description: String, activeHealthCampaignNumber: Int = -1, healthCampaignLimit: Int = -1):
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)

    /**
     * Both parameters are nullable and default to null, so this can be called with no arguments at
     * all.
     */
    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(title: String? = null,
        category: HealthProgramsCarousel? = null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(title,
        category)

    /**
     * These defaults are identical to those of
     * actionZendeDexFragmentToHealthProgramDetailsFragmentV2, including enablePulseCheck set to
     * true.
     */
    public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId: String = "",
        programId: String = "", challengeType: String = "", showDismissSuggestionButton: Boolean =
        false, enablePulseCheck: Boolean = true): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, showDismissSuggestionButton, enablePulseCheck)

    /**
     * This builds the bottom-sheet action declared above. Whether its model types can be stored is
     * only checked when arguments is read, so a mismatch shows up when navigating, not here.
     */
    public fun actionZendeDexActivityFragmentToZendeDexItemCompleteBottomSheetDialog(zendeDexItemComplete:
        ZendeDexItemCompletionScreen, zendeDexDetailItem: ZendeDexItemDetail):
        NavDirections =
        ActionZendeDexActivityFragmentToZendeDexItemCompleteBottomSheetDialog(zendeDexItemComplete,
        zendeDexDetailItem)
  }
}
