/*
 * Builds NavDirections objects that pair a navigation action id from R with a Bundle of arguments,
 * for moves out of the day pager and activity screens. Three nested data classes each hold typed
 * arguments and turn them into a Bundle only when arguments is read, writing each value under a
 * fixed string key that the destination must read back under the same name. The companion object
 * is the entry point: its functions either construct those classes or hand off to
 * ZendeDexNavGraphDirections for the health program actions, and they return the plain
 * NavDirections interface.
 */
package life.league.zendedex.activities.legacy.ui.timeline

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.ZendeDexItemCompletionScreen
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * The private constructor means instances can only be created from inside this class, which serves
 * as a holder for the nested classes and the companion factory functions.
 */
class ZendeDexDayPagerFragmentDirections private constructor() {
  /**
   * Carries the completion screen and the detail item to the bottom sheet dialog; as a data class,
   * two instances with equal fields compare equal.
   */
  public data class ActionZendeDexActivityFragmentToZendeDexItemCompleteBottomSheetDialog(
    public val zendeDexItemComplete: ZendeDexItemCompletionScreen,
    public val zendeDexDetailItem: ZendeDexItemDetail
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_zendeDexActivityFragment_to_zendeDexItemCompleteBottomSheetDialog

    /**
     * The getter builds a fresh Bundle on every read, so changes made to one returned Bundle do
     * not show up in later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs on the declared class, not on the runtime object, so the same branch
        // is taken on every call: a Parcelable model goes through putParcelable, otherwise a
        // Serializable one goes through putSerializable, otherwise the getter throws.
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemCompletionScreen::class.java)) {
          result.putParcelable("zendeDexItemComplete",
              this.zendeDexItemComplete as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemCompletionScreen::class.java)) {
          result.putSerializable("zendeDexItemComplete",
              this.zendeDexItemComplete as Serializable)
        } else {
          // Construction does no such check, so this exception surfaces only when arguments is
          // read for a model type that implements neither interface.
          throw UnsupportedOperationException(ZendeDexItemCompletionScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The same choice is repeated for the detail item under its own key; the completion screen
        // is written first, so a failure there stops before this point.
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
          result.putParcelable("zendeDexDetailItem", this.zendeDexDetailItem as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
          result.putSerializable("zendeDexDetailItem", this.zendeDexDetailItem as
              Serializable)
        } else {
          throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  /**
   * All four ids are optional and default to null, so callers can pass only the ones they have.
   */
  public data class ActionZendeDexDayPagerFragmentToZendeDexActivityFragment(
    public val zendeDexItemId: String? = null,
    public val campaignId: String? = null,
    public val activityId: String? = null,
    public val campaignType: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_zendeDexDayPagerFragment_to_zendeDexActivityFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Null values are still written, so each key is present in the Bundle with a null value
        // rather than being absent.
        result.putString("zendeDexItemId", this.zendeDexItemId)
        result.putString("campaignId", this.campaignId)
        result.putString("activityId", this.activityId)
        result.putString("campaignType", this.campaignType)
        return result
      }
  }

  /**
   * groupId is non-null, so the destination always receives a string under this key.
   */
  public data class ActionZendeDexDayPagerFragmentToZendeDexSuggestedActivityGroupFragment(
    public val groupId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_zendeDexDayPagerFragment_to_zendeDexSuggestedActivityGroupFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        return result
      }
  }

  /**
   * The factory functions return NavDirections rather than the concrete classes, so callers see
   * only actionId and arguments.
   */
  public companion object {
    public fun actionZendeDexActivityFragmentToZendeDexItemCompleteBottomSheetDialog(
      zendeDexItemComplete: ZendeDexItemCompletionScreen,
      zendeDexDetailItem: ZendeDexItemDetail
    ): NavDirections =
        ActionZendeDexActivityFragmentToZendeDexItemCompleteBottomSheetDialog(zendeDexItemComplete,
        zendeDexDetailItem)

    public fun actionZendeDexDayPagerFragmentToZendeDexActivityFragment(
      zendeDexItemId: String? = null,
      campaignId: String? = null,
      activityId: String? = null,
      campaignType: String? = null
    ): NavDirections =
        ActionZendeDexDayPagerFragmentToZendeDexActivityFragment(zendeDexItemId,
        campaignId, activityId, campaignType)

    public fun actionZendeDexDayPagerFragmentToZendeDexSuggestedActivityGroupFragment(groupId: String): NavDirections =
        ActionZendeDexDayPagerFragmentToZendeDexSuggestedActivityGroupFragment(groupId)

    /**
     * From here on, each function passes its arguments unchanged and in the same order to the
     * function of the same name on ZendeDexNavGraphDirections and returns its result.
     */
    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(programId: String? = null,
        carousel: HealthProgramsCarousel? = null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(programId,
        carousel)

    /**
     * When a caller omits them, the ids and type default to empty strings, isPreview to false and
     * showActions to true.
     */
    public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      isPreview: Boolean = false,
      showActions: Boolean = true
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, isPreview, showActions)

    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(categoryId: String? =
        null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(categoryId)

    /**
     * programCountAllowed and programCountTotal default to -1 when omitted, while title and
     * description must always be supplied.
     */
    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      programCountAllowed: Int = -1,
      programCountTotal: Int = -1
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, programCountAllowed, programCountTotal)

    public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId:
        String, isPreview: Boolean = false, showActions: Boolean = true): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        isPreview, showActions)

    /**
     * Takes no arguments, so the forwarded action carries only what ZendeDexNavGraphDirections
     * itself supplies.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment():
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      programCountAllowed: Int = -1,
      programCountTotal: Int = -1
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, programCountAllowed, programCountTotal)
  }
}
