/*
 * Builds NavDirections values, each pairing a navigation action id with a Bundle of arguments, for
 * moves that start from the item screen. The companion functions are the entry point: the first
 * four build data classes nested here, and the rest forward to ZendeDexNavGraphDirections. Each
 * nested class builds its Bundle again on every read of arguments. For each object argument it
 * picks putParcelable or putSerializable by checking, at runtime, which interface the declared
 * argument type implements. Whoever performs the navigation reads actionId and arguments from the
 * returned value.
 */
package life.league.zendedex.activities.legacy.ui.detail

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * The constructor is private, so this class is never created; callers use only the companion
 * functions and the nested data classes.
 */
class ZendeDexItemFragmentDirections private constructor() {
  companion object {
    fun actionZendeDexActivityFragmentToZendeDexItemCompletionTypeUnsupportedBottomSheetDialog(zendeDexDetailItem: ZendeDexItemDetail): NavDirections =
        ActionZendeDexActivityFragmentToZendeDexItemCompletionTypeUnsupportedBottomSheetDialog(zendeDexDetailItem)

    /**
     * When the caller leaves out animationId it is 0, and that 0 is still written into the Bundle,
     * so the receiving screen always finds the key.
     */
    fun actionZendeDexActivityFragmentToDelightDialog(dialogTitle: String, animationId: Int =
        0): NavDirections = ActionZendeDexActivityFragmentToDelightDialog(dialogTitle, animationId)

    /**
     * Only detail must be passed, and it may be null; healthProgram defaults to null and
     * enablePulseCheck to true, and all three are handed unchanged to the nested class.
     */
    fun actionZendeDexActivityFragmentToRemoveZendeDexItemConfirmationBottomSheetDialog(detail:
        ZendeDexItemDetail?, healthProgram: HealthProgramDetails? = null,
        enablePulseCheck: Boolean = true): NavDirections =
        ActionZendeDexActivityFragmentToRemoveZendeDexItemConfirmationBottomSheetDialog(detail,
        healthProgram, enablePulseCheck)

    fun actionZendeDexActivityFragmentToMultiStepZendeDexItemCompletionFragment(zendeDexDetailItem: ZendeDexItemDetail, doneText: String): NavDirections =
        ActionZendeDexActivityFragmentToMultiStepZendeDexItemCompletionFragment(zendeDexDetailItem, doneText)

    /**
     * Delegates to ZendeDexNavGraphDirections, so the action id and argument packing come
     * from that class, not from this file.
     */
    fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content:
        FullScreenContent): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * A limit or maxLimit left out arrives as -1, so the receiving dialog can tell an omitted
     * value from a real count of zero.
     */
    fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title: String,
        description: String, limit: Int = -1, maxLimit: Int = -1): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, limit, maxLimit)

    fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title: String,
        description: String, limit: Int = -1, maxLimit: Int = -1): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, limit, maxLimit)

    fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
        fromProgramFlow: Boolean = false, isEnrolled: Boolean = true): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        fromProgramFlow, isEnrolled)

    fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    fun actionHealthProgramLibraryToHealthProgramsGroupFragment(contentHubType: String? = null):
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(contentHubType)

    fun actionHealthProgramLibraryToHealthProgramCategoryFragment(contentHubType: String? = null,
        carousel: HealthProgramsCarousel? = null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(contentHubType,
        carousel)

    /**
     * Every parameter has a default, so a call with no arguments passes three empty strings,
     * isEnrolled false and fromDetailsDeeplink true.
     */
    fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId: String = "",
        programId: String = "", challengeType: String = "", isEnrolled: Boolean = false, fromDetailsDeeplink: Boolean = true):
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, isEnrolled, fromDetailsDeeplink)
  }

  /**
   * Being a data class, two instances holding equal items compare equal and have the same
   * hashCode.
   */
  data class ActionZendeDexActivityFragmentToZendeDexItemCompletionTypeUnsupportedBottomSheetDialog(val zendeDexDetailItem: ZendeDexItemDetail) : NavDirections {
    override val actionId: Int =
        R.id.action_zendeDexActivityFragment_to_zendeDexItemCompletionTypeUnsupportedBottomSheetDialog

    /**
     * This getter has no backing field, so each read makes a fresh Bundle, and changes to one
     * returned Bundle never reach the next read.
     */
    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check looks at the declared class ZendeDexItemDetail, not at the runtime object, so
        // the same branch runs for every instance. When the class implements both interfaces,
        // Parcelable is chosen because it is tested first.
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
          result.putParcelable("zendeDexDetailItem", this.zendeDexDetailItem as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
          result.putSerializable("zendeDexDetailItem", this.zendeDexDetailItem as
              Serializable)
        } else {
          // The exception is thrown only when arguments is read, not when the direction is built,
          // so a wrong type shows up at navigation time.
          throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionZendeDexActivityFragmentToDelightDialog(
    val dialogTitle: String,
    val animationId: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.action_zendeDexActivityFragment_to_delightDialog

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The Bundle keys must match the argument names the destination reads; renaming a key on
        // one side alone leaves the other side without its value.
        result.putString("dialogTitle", this.dialogTitle)
        result.putInt("animationId", this.animationId)
        return result
      }
  }

  data class ActionZendeDexActivityFragmentToRemoveZendeDexItemConfirmationBottomSheetDialog(
    val zendeDexDetailItem: ZendeDexItemDetail?,
    val healthProgram: HealthProgramDetails? = null,
    val enablePulseCheck: Boolean = true,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_zendeDexActivityFragment_to_removeZendeDexItemConfirmationBottomSheetDialog

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The cast is to a nullable type, so a null detail is stored as a null value under the key
        // rather than throwing.
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
          result.putParcelable("zendeDexDetailItem",
              this.zendeDexDetailItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
          result.putSerializable("zendeDexDetailItem",
              this.zendeDexDetailItem as Serializable?)
        } else {
          throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // There is no final else here, so if HealthProgramDetails implements neither interface the
        // key is simply left out and no exception is thrown, unlike for the detail argument.
        if (Parcelable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
          result.putParcelable("healthProgram", this.healthProgram as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
          result.putSerializable("healthProgram", this.healthProgram as Serializable?)
        }
        // The boolean is always written, so the destination sees true when the caller relied on
        // the default.
        result.putBoolean("enablePulseCheck", this.enablePulseCheck)
        return result
      }
  }

  /**
   * Both arguments are non-null, so the item can be cast without a nullable type and doneText
   * always reaches the Bundle as a real string.
   */
  data class ActionZendeDexActivityFragmentToMultiStepZendeDexItemCompletionFragment(val zendeDexDetailItem: ZendeDexItemDetail, val doneText: String) : NavDirections {
    override val actionId: Int =
        R.id.action_zendeDexActivityFragment_to_multiStepZendeDexItemCompletionFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This is the same Parcelable-first type check used for the other item directions, here
        // with a non-null cast.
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
        // doneText is stored after the item, and the order of puts does not matter because Bundle
        // keys are independent.
        result.putString("doneText", this.doneText)
        return result
      }
  }
}
