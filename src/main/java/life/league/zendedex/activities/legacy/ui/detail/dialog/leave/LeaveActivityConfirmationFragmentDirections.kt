/*
 * Builds the NavDirections values a caller can navigate with from the leave-activity confirmation
 * screen. One action carries only an action id. The others lead to health program screens and pass
 * every argument through in the same order, including their defaults. Callers hand the returned
 * value to navigation; nothing here checks the arguments.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.leave

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.R
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * Holds no state; the private constructor leaves the companion factories as the only entry point.
 * Apart from the pop action, each one forwards to ZendeDexNavGraphDirections with its
 * arguments unchanged.
 */
@StabilityInferred(parameters = 1)
public class LeaveActivityConfirmationFragmentDirections private constructor() {
    public companion object {
        /**
         * ActionOnlyNavDirections carries the action id with no arguments, so the destination
         * receives an empty argument set.
         */
        public fun actionLeaveZendeDexActivityConfirmationFragmentPop(): NavDirections =
                ActionOnlyNavDirections(R.id.action_leaveZendeDexActivityConfirmationFragment_pop)

        public fun
                actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
                NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

        /**
         * Both parameters default to null, so a caller may supply a category id, a carousel, both
         * or neither.
         */
        public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null, carousel: HealthProgramsCarousel? = null): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
                carousel)

        /**
         * Every parameter has a default, so a call with no arguments still builds directions, with
         * empty-string ids, includeFirst false and shouldAnimate true.
         */
        public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId: String = "",
                programId: String = "", challengeType: String = "", includeFirst: Boolean = false,
                shouldAnimate: Boolean = true): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
                programId, challengeType, includeFirst, shouldAnimate)

        /**
         * groupId defaults to null, so it can be left out.
         */
        public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId: String? = null):
                NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId)

        /**
         * The title and description must be given, while count and limit fall back to -1 when
         * omitted.
         */
        public fun
                actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title: String,
                description: String, count: Int = -1, limit: Int = -1): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
                description, count, limit)

        /**
         * Unlike the library action to the same details screen, programId has no default here and
         * must be passed.
         */
        public fun
                actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
                includeFirst: Boolean = false, shouldAnimate: Boolean = true): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
                includeFirst, shouldAnimate)

        /**
         * This action takes no arguments and simply forwards the call.
         */
        public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment():
                NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

        /**
         * This action has the same parameters and defaults as the library's limit-dialog action
         * but goes through a different graph action.
         */
        public fun
                actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title: String,
                description: String, count: Int = -1, limit: Int = -1): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
                description, count, limit)
    }
}
