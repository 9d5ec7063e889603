/*
 * Builds the navigation actions available from the multi-step completion screen, each as a
 * NavDirections value that a NavController can follow. One action, to the leave-activity
 * confirmation screen, is declared here as a data class that carries the detail item and the
 * current step. It packs them into a Bundle whenever arguments is read. The other companion
 * functions build nothing themselves and return what ZendeDexNavGraphDirections builds for the
 * matching graph-wide action. The private constructor leaves the companion as the only entry
 * point.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.multistep

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

class MultiStepZendeDexItemCompletionFragmentDirections private constructor() {
    /**
     * Equality and hashCode come from the two constructor values, so two instances with the same
     * item and step compare equal. actionId is declared outside the constructor and takes no part
     * in either.
     */
    data class
            ActionMultiStepZendeDexItemCompletionFragmentToLeaveZendeDexActivityConfirmationFragment(
        val zendeDexDetailItem: ZendeDexItemDetail,
        val currentStep: Int
    ) : NavDirections {
        // This action id must name an action reachable from the current destination in the
        // navigation graph, or the NavController rejects the navigation at runtime.
        override val actionId: Int =
                R.id.action_multiStepZendeDexItemCompletionFragment_to_leaveZendeDexActivityConfirmationFragment

        // A new Bundle is built on each read. The detail item follows the same Parcelable-first
        // rule as MultiStepZendeDexItemCompletionFragmentArgs.toBundle, under the same key.
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
                    result.putParcelable("zendeDexDetailItem", this.zendeDexDetailItem as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
                    result.putSerializable("zendeDexDetailItem",
                            this.zendeDexDetailItem as Serializable)
                } else {
                    throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // currentStep is stored as a plain Int with no range check, so any value,
                // including zero or a negative one, is passed on as given.
                result.putInt("currentStep", this.currentStep)
                return result
            }
    }

    companion object {
        /**
         * Returns the data class typed only as NavDirections, so callers see actionId and
         * arguments but not the two fields.
         */
        fun actionMultiStepZendeDexItemCompletionFragmentToLeaveZendeDexActivityConfirmationFragment(
            zendeDexDetailItem: ZendeDexItemDetail,
            currentStep: Int
        ): NavDirections =
                ActionMultiStepZendeDexItemCompletionFragmentToLeaveZendeDexActivityConfirmationFragment(zendeDexDetailItem, currentStep)
        /**
         * The factories from here on hand off to ZendeDexNavGraphDirections. Graph-wide
         * actions are reached through it, and every argument, including these defaults, is passed
         * through unchanged.
         */
        fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
            challengeId: String = "",
            programId: String = "",
            challengeType: String = "",
            showBack: Boolean = false,
            showClose: Boolean = true
        ): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
            challengeId,
            programId,
            challengeType,
            showBack,
            showClose
        )

            /**
             * Unlike the library variant above, programId has no default here and must be
             * supplied.
             */
            fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
            programId: String,
            showBack: Boolean = false,
            showClose: Boolean = true
        ): NavDirections = ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
            programId,
            showBack,
            showClose
        )

            /**
             * iconRes and colorRes default to -1 and are forwarded as they are; nothing here
             * interprets them.
             */
            fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            iconRes: Int = -1,
            colorRes: Int = -1
        ): NavDirections = ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
            title,
            description,
            iconRes,
            colorRes)

            /**
             * Both parameters are nullable and default to null, and a null is forwarded rather
             * than replaced.
             */
            fun actionHealthProgramLibraryToHealthProgramCategoryFragment(contentBlockName: String?
            = null, healthProgramsCarousels: HealthProgramsCarousel? = null): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(
            contentBlockName,
            healthProgramsCarousels
        )

            /**
             * Only the content block name is forwarded; this action takes no carousel argument.
             */
            fun actionHealthProgramLibraryToHealthProgramsGroupFragment(contentBlockName: String?
            = null): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(contentBlockName)

            /**
             * Takes no arguments, so the returned directions come entirely from the graph-wide
             * action.
             */
            fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
            ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

            /**
             * Takes the same parameters and defaults as the library limit-message factory, but
             * forwards to the action named for the progress achievement screen.
             */
            fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            iconRes: Int = -1,
            colorRes: Int = -1
        ): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
            title,
            description,
            iconRes,
            colorRes)

            /**
             * content has no default and must be supplied; it is handed over unchanged.
             */
            fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content:
            FullScreenContent): NavDirections =
                ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(
            content
        )
    }
}
