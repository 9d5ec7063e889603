/*
 * Builds NavDirections for leaving the removal confirmation bottom sheet. One action is defined
 * here, leading to the removal success sheet; the other companion factories hand off to
 * ZendeDexNavGraphDirections. The nested data class holds the action id and three argument values,
 * and packs them into a Bundle only when arguments is read. The outer constructor is private, so
 * callers go through the companion functions, and no state is shared between the objects they
 * return.
 */
package life.league.zendedex.activities.legacy.ui.removal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.ZendeDexResources
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.zendedex.programs.models.HealthProgramsCarousel

@Suppress("UNUSED")
class ZendeDexRemovalConfirmationBottomSheetDialogDirections private constructor() {
  /**
   * Being a data class, two instances with the same three values are equal and hash alike.
   * healthProgram defaults to null and enablePulseCheck to true, so callers may pass only the
   * detail item.
   */
  public data class ActionZendeDexRemovalConfirmationBottomSheetDialogToZendeDexRemovalSuccessBottomSheetDialog(
    public val zendeDexDetailItem: ZendeDexItemDetail?,
    public val healthProgram: HealthProgramDetails? = null,
    public val enablePulseCheck: Boolean = true
  ) : NavDirections {
    /**
     * The navigation controller uses this resource id to find the matching action in the graph.
     */
    public override val actionId: Int =
        ZendeDexResources.id.action_zendeDexRemovalConfirmationBottomSheetDialog_to_zendeDexRemovalSuccessBottomSheetDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read, so changing one returned bundle does not affect
        // later reads.
        val result = Bundle()
        // These checks look at the declared class, not the runtime value, so every instance takes
        // the same branch. A null zendeDexDetailItem is still stored, as a null entry. Parcelable
        // wins when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
          result.putParcelable("zendeDexDetailItem",
              this.zendeDexDetailItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
          result.putSerializable("zendeDexDetailItem",
              this.zendeDexDetailItem as Serializable?)
        } else {
          // Thrown every time arguments is read, not at construction, if ZendeDexItemDetail
          // implements neither interface.
          throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // There is no else branch here. If HealthProgramDetails implements neither interface, the
        // "healthProgram" key is left out of the bundle rather than causing a throw.
        if (Parcelable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
          result.putParcelable("healthProgram", this.healthProgram as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
          result.putSerializable("healthProgram", this.healthProgram as Serializable?)
        }
        // Written unconditionally, so the key is always present; with the default it holds true.
        result.putBoolean("enablePulseCheck", this.enablePulseCheck)
        return result
      }
  }

  public companion object {
    /**
     * Returns the nested class typed as NavDirections, with the same defaults as its constructor.
     */
    public fun
        actionZendeDexRemovalConfirmationBottomSheetDialogToZendeDexRemovalSuccessBottomSheetDialog(zendeDexDetailItem: ZendeDexItemDetail?,
        healthProgram: HealthProgramDetails? = null, enablePulseCheck: Boolean = true):
        NavDirections =
        ActionZendeDexRemovalConfirmationBottomSheetDialogToZendeDexRemovalSuccessBottomSheetDialog(zendeDexDetailItem,
        healthProgram, enablePulseCheck)

    /**
     * These functions delegate to ZendeDexNavGraphDirections, so they build the same
     * directions as calling that object directly with the same defaults.
     */
    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryKey: String? =
        null, carousel: HealthProgramsCarousel? = null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryKey,
        carousel)

    /**
     * Every String defaults to the empty string. For example, passing only programId = "p"
     * forwards ("", "p", "", false, true).
     */
    public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId: String =
        "", programId: String = "", challengeType: String = "", isEnabled: Boolean = false,
        isVisible: Boolean = true): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, isEnabled, isVisible)

    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(carouselKey: String? =
        null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(carouselKey)

    /**
     * When omitted, current and limit are both forwarded as -1.
     */
    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title: String,
        description: String, current: Int = -1, limit: Int = -1): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, current, limit)

    public fun
        actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
        isEnabled: Boolean = false, isVisible: Boolean = true): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        isEnabled, isVisible)

    /**
     * Takes no arguments and forwards the call with nothing to pass.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections
        = ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title: String,
        description: String, current: Int = -1, limit: Int = -1): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, current, limit)
  }
}
