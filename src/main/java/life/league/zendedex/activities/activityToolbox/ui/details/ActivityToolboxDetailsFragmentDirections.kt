/*
 * Builds NavDirections that lead from the activity toolbox details screen to health program
 * screens. Each call passes its arguments, unchanged and in the same order, to the nav graph's
 * directions object. Nothing is stored, so the functions can be called in any order, and each
 * returns whatever the graph function returns.
 */
package life.league.zendedex.activities.activityToolbox.ui.details

import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * Only the companion functions are used; each one hands off to the matching global action in
 * ZendeDexNavGraphDirections, so this fragment can reach those destinations without defining
 * its own actions.
 */
class ActivityToolboxDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * The FullScreenContent is forwarded as the action's single argument, and nothing here
         * checks it.
         */
        fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent): NavDirections {
            return ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)
        }

        /**
         * Only programId is required, so a call such as ("abc") forwards isEnabled = false and
         * isVisible = true.
         */
        fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
            programId: String,
            isEnabled: Boolean = false,
            isVisible: Boolean = true
        ): NavDirections {
            return ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
                programId,
                isEnabled,
                isVisible
            )
        }

        /**
         * When a caller leaves out both limits, the defaults of -1 go to the destination as they
         * are, with no count worked out here.
         */
        fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            maximumActivePrograms: Int = -1,
            maximumPreviousPrograms: Int = -1
        ): NavDirections {
            return ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
                title, description, maximumActivePrograms, maximumPreviousPrograms
            )
        }

        /**
         * Takes no arguments, so the returned directions carry nothing beyond the action itself.
         */
        fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(
        ): NavDirections {
            return ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()
        }

        /**
         * Every parameter has a default, so a call with no arguments still builds directions with
         * three empty strings, false and true. The arguments are passed by position, so their
         * order here must match the graph function's order.
         */
        fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
            challengeId: String = "",
            programId: String = "",
            challengeType: String = "",
            isEnabled: Boolean = false,
            isVisible: Boolean = true
        ): NavDirections {
            return ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
                challengeId,
                programId,
                challengeType,
                isEnabled,
                isVisible
            )
        }

        /**
         * Works like the achievement-screen limit dialog above and differs only in the graph
         * action it calls.
         */
        fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            maximumActivePrograms: Int = -1,
            maximumPreviousPrograms: Int = -1
        ): NavDirections {
            return ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
                title, description, maximumActivePrograms, maximumPreviousPrograms
            )
        }

        /**
         * A null groupTitle is passed on as null and is not replaced.
         */
        fun actionHealthProgramLibraryToHealthProgramsGroupFragment(
            groupTitle: String? = null
        ): NavDirections {
            return ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(
                groupTitle
            )
        }

        /**
         * Both arguments are nullable and default to null, so the category screen can be reached
         * with neither a title nor a carousel.
         */
        fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
            toolbarTitle: String? = null,
            carousel: HealthProgramsCarousel? = null
        ): NavDirections {
            return ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(
                toolbarTitle,
                carousel
            )
        }
    }
}
