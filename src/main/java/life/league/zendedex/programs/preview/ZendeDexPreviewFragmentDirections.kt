/*
 * Supplies the navigation actions for the preview screen by handing each call to the factory of
 * the same name in ZendeDexNavGraphDirections and returning that NavDirections as is. Nothing is
 * stored, so calls can come in any order. Every optional argument is forwarded explicitly, so the
 * defaults declared here, not the graph-level ones, decide what a destination receives when a
 * caller leaves an argument out.
 */
package life.league.zendedex.programs.preview

import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * Holds only static factories, so the constructor is private. Each one returns the matching
 * graph-level action from ZendeDexNavGraphDirections, which lets callers here use those
 * shared actions.
 */
public class ZendeDexPreviewFragmentDirections private constructor() {
    public companion object {
        public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(
            content: FullScreenContent,
        ): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

        /**
         * Both arguments default to null and are forwarded even when the caller omits them.
         */
        public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
            title: String? = null,
            carousel: HealthProgramsCarousel? = null,
        ): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(title,
            carousel)

        /**
         * Each id defaults to an empty string, isCompleted to false and isVisible to true. For
         * example, a call with only programId = "p1" sends challengeId "" and challengeType "" to
         * the details screen.
         */
        public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
            challengeId: String = "",
            programId: String = "",
            challengeType: String = "",
            isCompleted: Boolean = false,
            isVisible: Boolean = true,
        ): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
            programId, challengeType, isCompleted, isVisible)

        public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(title: String? = null): NavDirections
            =
            ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(title)

        /**
         * The -1 defaults mark a count as not given. The limit dialog's view model in this
         * document skips its view event only when both of its count arguments are negative.
         */
        public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            campaignNumber: Int = -1,
            campaignLimit: Int = -1,
        ): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
            description, campaignNumber, campaignLimit)

        /**
         * Unlike the library-to-details action, programId has no default here, so the caller must
         * supply it.
         */
        public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
            programId: String,
            isCompleted: Boolean = false,
            isVisible: Boolean = true,
        ): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
            isCompleted, isVisible)

        /**
         * Takes no arguments, so the library destination opens with whatever defaults its own
         * arguments declare.
         */
        public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

        /**
         * Uses the same title, description and -1 count defaults as the library variant, so the
         * limit dialog gets the same arguments from either starting screen.
         */
        public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            campaignNumber: Int = -1,
            campaignLimit: Int = -1,
        ): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
            description, campaignNumber, campaignLimit)
    }
}
