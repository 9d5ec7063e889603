/*
 * Builds the NavDirections that move navigation from the health program details screens to
 * dialogs, lists and other fragments. Each companion factory takes one of three routes: it wraps
 * an argument-free action id in ActionOnlyNavDirections, it constructs one of the two nested data
 * classes, or it delegates to ZendeDexNavGraphDirections. The nested classes pack their fields
 * into a Bundle only when arguments is read. The string keys written there are what a destination
 * must use to read the values back. No state is shared between calls.
 */
package life.league.zendedex.programs.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.zendedex.programs.models.HealthProgramsCarousel
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point. Some of them
 * forward to ZendeDexNavGraphDirections instead of building an action here.
 */
class HealthProgramDetailsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same title and animationId are equal. animationId
   * falls back to 0 when the caller omits it.
   */
  data class ActionHealthProgramDetailsFragmentToDelightDialog(
    val dialogTitle: String,
    val animationId: Int = 0
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_healthProgramDetailsFragment_to_delightDialog

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle does not affect
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dialogTitle", this.dialogTitle)
        result.putInt("animationId", this.animationId)
        return result
      }
  }

  /**
   * zendeDexDetailItem has no default, so callers must pass it explicitly even when it is null.
   * healthProgram defaults to null and enablePulseCheck defaults to true.
   */
  data class ActionHealthProgramDetailsFragmentV2ToZendeDexRemovalConfirmationBottomSheetDialog(
    val zendeDexDetailItem: ZendeDexItemDetail?,
    val healthProgram: HealthProgramDetails? = null,
    val enablePulseCheck: Boolean = true
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_healthProgramDetailsFragmentV2_to_zendeDexRemovalConfirmationBottomSheetDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen by the declared type, not by the value, so it is the same for every
        // call. A null item is still written under its key through whichever put method the type
        // selects.
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
          result.putParcelable("zendeDexDetailItem",
              this.zendeDexDetailItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
          result.putSerializable("zendeDexDetailItem",
              this.zendeDexDetailItem as Serializable?)
        } else {
          // The failure surfaces when arguments is read, not when the object is constructed.
          throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This chain has no else branch. If HealthProgramDetails implements neither interface, the
        // healthProgram key is left out of the Bundle instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
          result.putParcelable("healthProgram", this.healthProgram as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
          result.putSerializable("healthProgram", this.healthProgram as Serializable?)
        }
        // The flag is always written, so a destination reading it receives true unless the caller
        // passed false.
        result.putBoolean("enablePulseCheck", this.enablePulseCheck)
        return result
      }
  }

  companion object {
    /**
     * The default of 0 matches the data class, so omitting animationId here or there gives the
     * same Bundle.
     */
    fun actionHealthProgramDetailsFragmentToDelightDialog(dialogTitle: String,
        animationId: Int = 0): NavDirections =
        ActionHealthProgramDetailsFragmentToDelightDialog(dialogTitle, animationId)

    /**
     * This action carries no arguments, so its Bundle is empty.
     */
    fun actionHealthProgramDetailsFragmentToViewAllChallenges(): NavDirections =
        ActionOnlyNavDirections(R.id.action_healthProgramDetailsFragment_to_viewAllChallenges)

    /**
     * The action id and argument packing come from ZendeDexNavGraphDirections; this class only
     * forwards the content.
     */
    fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    fun actionHealthProgramDetailsFragmentV2ToZendeDexRemovalConfirmationBottomSheetDialog(
      zendeDexDetailItem: ZendeDexItemDetail?,
      healthProgram: HealthProgramDetails? = null,
      enablePulseCheck: Boolean = true
    ): NavDirections =
        ActionHealthProgramDetailsFragmentV2ToZendeDexRemovalConfirmationBottomSheetDialog(zendeDexDetailItem,
        healthProgram, enablePulseCheck)

    fun actionHealthProgramDetailsFragmentV2ToHealthProgramLibraryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_healthProgramDetailsFragmentV2_to_healthProgramLibraryFragment)

    fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null,
        carousel: HealthProgramsCarousel? = null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
        carousel)

    /**
     * The empty-string and boolean defaults are forwarded unchanged. A call with no arguments
     * therefore sends three empty strings, isCompleted false and shouldAnimate true.
     */
    fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      isCompleted: Boolean = false,
      shouldAnimate: Boolean = true
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, isCompleted, shouldAnimate)

    fun actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId: String? = null):
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId)

    /**
     * The -1 defaults for programCount and maxPrograms are passed through as-is, with no check
     * here.
     */
    fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      programCount: Int = -1,
      maxPrograms: Int = -1
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, programCount, maxPrograms)

    /**
     * programId has no default and must be supplied. isFirst defaults to false and shouldAnimate
     * to true.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
        isFirst: Boolean = false, shouldAnimate: Boolean = true): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        isFirst, shouldAnimate)

    fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * This takes the same parameters and defaults as the library variant but forwards to the
     * progress-achievement action.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      programCount: Int = -1,
      maxPrograms: Int = -1
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, programCount, maxPrograms)
  }
}
