/*
 * Exposes the navigation actions reachable from the completion-type-unsupported bottom sheet as
 * NavDirections factories, and keeps no state. Each factory returns the result of the matching
 * ZendeDexNavGraphDirections call, which callers hand to a NavController. Every default here is
 * passed through explicitly, so changing a default in ZendeDexNavGraphDirections does not change
 * what these factories send.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.completion

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * Private constructor: this class only holds the companion. Each action forwards to
 * ZendeDexNavGraphDirections with the same arguments and defaults.
 */
@StabilityInferred(parameters = 1)
class ZendeDexItemCompletionTypeUnsupportedBottomSheetDialogDirections private constructor() {
  companion object {
    fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content:
        FullScreenContent): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * Both arguments default to null, so calling with no arguments sends null for each.
     */
    fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null,
        carousel: HealthProgramsCarousel? = null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
        carousel)

    /**
     * The three identifiers default to empty strings, so a call that sets only programId sends an
     * empty challengeId and challengeType. isPreview defaults to false and showHeader to true.
     */
    fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId: String = "",
        programId: String = "", challengeType: String = "", isPreview: Boolean = false, showHeader:
        Boolean = true): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, isPreview, showHeader)

    fun actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId: String? = null):
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId)

    /**
     * count and limit default to -1, so a call with only a title and a description sends both as
     * -1.
     */
    fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title: String,
        description: String, count: Int = -1, limit: Int = -1): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, count, limit)

    /**
     * Unlike the library action, programId is required here, and isReadOnly takes the place of
     * isPreview.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
        isReadOnly: Boolean = false, showHeader: Boolean = true): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        isReadOnly, showHeader)

    /**
     * Takes no arguments, so every call yields the same direction with no extra arguments.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * Takes the same arguments and -1 defaults as the library's limit-message action, but starts
     * from the progress-achievement destination.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title: String,
        description: String, count: Int = -1, limit: Int = -1): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, count, limit)
  }
}
