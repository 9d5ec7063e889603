/*
 * Offers the navigation actions that lead away from the full-screen content screen, as companion
 * factory functions that return NavDirections. Only one action, to the ZendeDex fragment, is built
 * by a nested data class here; every other function passes its arguments unchanged to the function
 * of the same name on ZendeDexNavGraphDirections. Each argument is passed on explicitly, so the
 * defaults declared here are the ones applied when a caller leaves them out. The private
 * constructor means the class is used only through its companion.
 */
package life.league.zendedex.programs.details

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.R
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

@StabilityInferred(parameters = 1)
class FullScreenContentFragmentDirections private constructor() {
    /**
     * Only this action is built locally. The other directions are forwarded to
     * ZendeDexNavGraphDirections.
     */
    data class ActionFirstGoalTomorrowFragmentToZendeDexFragment(
        val tabIndex: Int = 0
    ) : NavDirections {
        /**
         * NavController resolves the target destination from this action resource id, not from
         * this class.
         */
        override val actionId: Int = R.id.action_firstGoalTomorrowFragment_to_zendeDexFragment

        /**
         * A fresh Bundle is built on every read and holds tabIndex even when it is the default 0,
         * so the destination always finds the key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("tabIndex", this.tabIndex)
                return result
            }
    }

    companion object {
        fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

        /**
         * iconResId and colorResId fall back to -1 when the caller leaves them out, and that -1 is
         * what reaches the graph-level function.
         */
        fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            iconResId: Int = -1,
            colorResId: Int = -1
        ): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
                        title,
                        description,
                        iconResId,
                        colorResId
                )

        fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections
                = ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

        fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
            programId: String,
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true
        ): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
                        programId,
                        showDismissSuggestionButton,
                        enablePulseCheck
                )

        fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            iconResId: Int = -1,
            colorResId: Int = -1
        ): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
                        title,
                        description,
                        iconResId,
                        colorResId
                )

        /**
         * Every parameter has a default, so a call with no arguments is valid and forwards all
         * five default values.
         */
        fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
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

        /**
         * Both arguments are nullable and default to null, and null is forwarded as is.
         */
        fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
            categoryId: String? = null,
            carousel: HealthProgramsCarousel? = null
        ): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(
                        categoryId,
                        carousel
                )

        fun actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId: String? = null):
                NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId)

        /**
         * This factory builds the local data class instead of delegating; for example, tabIndex 2
         * yields a Bundle with tabIndex=2 under the action id above.
         */
        fun actionFirstGoalTomorrowFragmentToZendeDexFragment(tabIndex: Int = 0):
                NavDirections =
                ActionFirstGoalTomorrowFragmentToZendeDexFragment(tabIndex)
    }
}
