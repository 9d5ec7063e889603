/*
 * Gives the library fragment a class-scoped set of navigation actions that all resolve to global
 * actions on the nav graph. The private constructor means no instance can be made, so every call
 * goes through the companion. Each function returns the NavDirections that
 * ZendeDexNavGraphDirections builds.
 */
package life.league.zendedex.programs.library

import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * Only holds the companion. Each function forwards its arguments, defaults included, to the
 * same-named global action in ZendeDexNavGraphDirections.
 */
public class HealthProgramLibraryFragmentDirections private constructor() {
    public companion object {
        /**
         * Has no defaults, so the FullScreenContent must always be supplied.
         */
        public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
                NavDirections = ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

        /**
         * Both arguments default to null, so a call with no arguments forwards neither a category
         * id nor a carousel.
         */
        public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null,
                carousel: HealthProgramsCarousel? = null): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
                carousel)

        /**
         * For example, passing only programId forwards an empty challengeId and challengeType,
         * isCompleted false and canOpen true.
         */
        public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId: String = "",
                programId: String = "", challengeType: String = "", isCompleted: Boolean = false,
                canOpen: Boolean = true): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
                programId, challengeType, isCompleted, canOpen)

        /**
         * If groupId is left out, null is forwarded.
         */
        public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId: String? = null): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId)

        /**
         * title and description are required. currentCount and maxCount become -1 when the caller
         * omits them.
         */
        public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title: String, description: String,
                currentCount: Int = -1, maxCount: Int = -1): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
                description, currentCount, maxCount)

        /**
         * Unlike the library variant, programId is required here and there is no challenge id or
         * type.
         */
        public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
                isCompleted: Boolean = false, canOpen: Boolean = true): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
                isCompleted, canOpen)

        /**
         * Takes no arguments and forwards none.
         */
        public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

        /**
         * Has the same parameters and -1 defaults as the library's limit-dialog action, but
         * forwards to the progress-achievement action instead.
         */
        public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title: String,
                description: String, currentCount: Int = -1, maxCount: Int = -1): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
                description, currentCount, maxCount)
    }
}
