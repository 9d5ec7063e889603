/*
 * Holds one composable lambda that renders AssessmentExitView with an empty title, fixed message,
 * button and footnote texts, and areFieldsToSave set to true.
 */
package life.league.health.profile.assessment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object AssessmentsExitViewComposableSingletons {
    /**
     * Both actions are remembered no-op lambdas, so recompositions pass the same instances;
     * arguments are passed by position, so their order must match AssessmentExitView's parameters.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        val title = ""
        val subtitle = "You're almost done updating your health profile."
        val message = "If you exit, any recent changes will be saved and your areas of focus may update. You can come back and make additional changes at anytime"
        val cancelButton = "Save Progress and Exit"
        val confirmButton = "Keep going"
        val areFieldsToSave = true
        val footnote = "complete to earn 100 points"
        val cancelAction = remember { {} }
        val confirmAction = remember { {} }
        AssessmentExitView(
            title,
            subtitle,
            message,
            cancelButton,
            confirmButton,
            areFieldsToSave,
            footnote,
            cancelAction,
            confirmAction,
        )
    }
}
