/*
 * Gives callers navigation directions scoped to the history fragment, each backed by a global
 * action of the shared navigation graph. This lets the fragment open health program screens and
 * dialogs without defining actions of its own. The functions hold no state and may be called in
 * any order, and each returns a NavDirections ready for a NavController.
 */
package life.league.zendedex.experience.presentation.history.view

import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * Private constructor: only the companion's factory functions are reachable. Each one forwards its
 * arguments unchanged to the matching global action in ZendeDexNavGraphDirections.
 */
class StandaloneActivitiesHistoryFragmentDirections private constructor() {
    companion object {
        fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

        /**
         * Both arguments default to null, so a call with no arguments navigates with neither a
         * category id nor a carousel.
         */
        fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
            categoryId: String? = null,
            carousel: HealthProgramsCarousel? = null
        ): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(
                categoryId,
                carousel
            )

        /**
         * Defaults apply per argument: a call with only programId = "p1" passes challengeId and
         * challengeType as empty strings, isPreview false and isEnrollable true.
         */
        fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
            challengeId: String = "",
            programId: String = "",
            challengeType: String = "",
            isPreview: Boolean = false,
            isEnrollable: Boolean = true
        ): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
                challengeId,
                programId,
                challengeType,
                isPreview,
                isEnrollable
            )

        fun actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId: String? = null): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId)

        /**
         * Title and description are required, and the two counts are passed as -1 unless the
         * caller supplies them.
         */
        fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            activeProgramsCount: Int = -1,
            programLimit: Int = -1
        ): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
                title,
                description,
                activeProgramsCount,
                programLimit
            )

        /**
         * Unlike the library variant, programId is required here and no challenge fields are
         * passed.
         */
        fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
            programId: String,
            isPreview: Boolean = false,
            isEnrollable: Boolean = true
        ): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
                programId,
                isPreview,
                isEnrollable
            )

        /**
         * Takes no arguments, so the target screen gets nothing from this action beyond the
         * navigation itself.
         */
        fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

        /**
         * Takes the same arguments and the same -1 count defaults as the library's limit message
         * action, but forwards them to the progress-achievement action.
         */
        fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            activeProgramsCount: Int = -1,
            programLimit: Int = -1
        ): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
                title,
                description,
                activeProgramsCount,
                programLimit
            )
    }
}
