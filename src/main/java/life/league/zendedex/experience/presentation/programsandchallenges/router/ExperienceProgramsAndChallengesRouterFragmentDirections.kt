/*
 * Holds the navigation targets that the programs-and-challenges router can choose between. Four
 * nested data classes each pair a fixed action id with an arguments Bundle, and the companion
 * object's factories build them and return them only as NavDirections. The remaining factories
 * build nothing themselves and hand their arguments straight to ZendeDexNavGraphDirections. A
 * caller picks a factory, and whatever consumes the result reads actionId and arguments from it.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.router

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * The private constructor means the class is never instantiated, so every direction is obtained
 * through the companion factories below.
 */
class ExperienceProgramsAndChallengesRouterFragmentDirections private constructor() {
    /**
     * A tabIndex of 0 is used when none is given, and the companion factory repeats that same
     * default.
     */
    data class ActionNavigateBack(
        val tabIndex: Int = 0
    ) : NavDirections {
        override val actionId: Int = life.league.zendedex.R.id.action_navigate_back

        /**
         * This is a getter, so every read builds a fresh Bundle, and a change to tabIndex in a
         * copy() shows up in its next bundle.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The string key is the only link between the value and whoever reads the bundle,
                // so renaming it changes what readers find.
                result.putInt("tabIndex", this.tabIndex)
                return result
            }
    }

    /**
     * The campaignId may be an empty string, because the router's error path passes an empty
     * string here when the masonry flag is on.
     */
    data class ActionNavigateToCampaignOverview(
        val campaignId: String
    ) : NavDirections {
        override val actionId: Int = life.league.zendedex.R.id.action_navigate_to_campaign_overview

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("campaignId", this.campaignId)
                return result
            }
    }

    /**
     * The defaults are false for the dismiss button and true for the pulse check, and the
     * companion factory matches both.
     */
    data class ActionLegacyNavigateToProgramDetails(
        val programId: String,
        val showDismissSuggestionButton: Boolean = false,
        val enablePulseCheck: Boolean = true
    ) : NavDirections {
        override val actionId: Int = life.league.zendedex.R.id.action_legacy_navigate_to_program_details

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // All three values go into one bundle under separate keys, so a reader must use
                // each exact key to get its value.
                val result = Bundle()
                result.putString("programId", this.programId)
                result.putBoolean("showDismissSuggestionButton", this.showDismissSuggestionButton)
                result.putBoolean("enablePulseCheck", this.enablePulseCheck)
                return result
            }
    }

    /**
     * A single non-null challengeId is the only argument carried by this direction.
     */
    data class ActionLegacyNavigateToChallenges(
        val challengeId: String,
    ) : NavDirections {
        override val actionId: Int = life.league.zendedex.R.id.action_legacy_navigate_to_challenges

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("challengeId", this.challengeId)
                return result
            }
    }

    /**
     * Every factory here declares NavDirections as its return type, so callers never depend on the
     * concrete nested classes.
     */
    public companion object {
        public fun actionNavigateBack(tabIndex: Int = 0): NavDirections =
            ActionNavigateBack(tabIndex)

        public fun actionNavigateToCampaignOverview(campaignId: String): NavDirections =
            ActionNavigateToCampaignOverview(campaignId)

        public fun actionLegacyNavigateToProgramDetails(
            programId: String,
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true
        ): NavDirections = ActionLegacyNavigateToProgramDetails(programId, showDismissSuggestionButton, enablePulseCheck)

        public fun actionLegacyNavigateToChallenges(
            challengeId: String
        ): NavDirections = ActionLegacyNavigateToChallenges(challengeId)

        /**
         * This and the following factories delegate to the graph-wide
         * ZendeDexNavGraphDirections, so their action ids and argument keys are defined
         * there, not in this class.
         */
        public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            iconRes: Int = -1,
            tintRes: Int = -1
        ): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title, description, iconRes, tintRes)

        /**
         * The groupId is nullable and defaults to null, so this route can be built without any
         * group.
         */
        public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId: String? = null):
                NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId)

        public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            iconRes: Int = -1,
            tintRes: Int = -1
        ): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title, description, iconRes, tintRes)

        public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
            programId: String,
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true
        ): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId, showDismissSuggestionButton, enablePulseCheck)

        public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment():
                NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

        /**
         * Both categoryId and carousel are nullable with null defaults, and they are forwarded
         * exactly as given.
         */
        public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String?
                = null, carousel: HealthProgramsCarousel? = null): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId, carousel)

        public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent): NavDirections =
            life.league.zendedex.ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

        /**
         * All three strings default to empty, so a caller can supply only a challengeId or only a
         * programId.
         */
        public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
            challengeId: String = "",
            programId: String = "",
            challengeType: String = "",
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true
        ): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
                challengeId,
                programId,
                challengeType,
                showDismissSuggestionButton,
                enablePulseCheck
            )
    }
}
