/*
 * Exposes graph-level navigation actions as NavDirections for use from the missed-activities
 * history fragment. Each factory forwards its arguments unchanged, and in the same order, to the
 * matching ZendeDexNavGraphDirections function. So the defaults declared here are what the
 * destination receives when a caller leaves an argument out.
 */
package life.league.zendedex.experience.presentation.history.view

import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * Holds only static factories. Each one delegates to ZendeDexNavGraphDirections, so these are
 * graph-level actions reachable from this fragment.
 */
public class MissedActivitiesHistoryFragmentDirections private constructor() {
    /**
     * Because the constructor is private, these functions are reached only through the companion,
     * as MissedActivitiesHistoryFragmentDirections followed by the action name.
     */
    public companion object {
        public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

        /**
         * All three ids default to an empty string, so a caller can pass just programId or just
         * challengeId. By default showDismissibleContent is false and dismissContent is true.
         */
        public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
            challengeId: String = "",
            programId: String = "",
            challengeType: String = "",
            showDismissibleContent: Boolean = false,
            dismissContent: Boolean = true,
        ): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
                programId, challengeType, showDismissibleContent, dismissContent)

        /**
         * Both arguments are nullable and default to null, so the action can be built with neither
         * a category nor a carousel.
         */
        public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
            mCategory: String? = null,
            carousel: HealthProgramsCarousel? = null,
        ): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(mCategory,
                carousel)

        /**
         * groupId is nullable and defaults to null, so the action can be built with no arguments.
         */
        public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId: String? =
                null): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId)

        /**
         * Unlike the library route to the same details screen, programId is required here and
         * there are no challenge or id defaults.
         */
        public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
            programId: String,
            showDismissibleContent: Boolean = false,
            dismissContent: Boolean = true,
        ): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
                showDismissibleContent, dismissContent)

        public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment():
                NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

        /**
         * title and description have no default, while in_progress_limit and maxParentalLimit fall
         * back to -1 when the caller omits them.
         */
        public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            in_progress_limit: Int = -1,
            maxParentalLimit: Int = -1,
        ): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
                description, in_progress_limit, maxParentalLimit)

        /**
         * Takes the same arguments and defaults as the progress-achievement version above and
         * differs only in which graph action it builds.
         */
        public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            in_progress_limit: Int = -1,
            maxParentalLimit: Int = -1,
        ): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
                description, in_progress_limit, maxParentalLimit)
    }
}
