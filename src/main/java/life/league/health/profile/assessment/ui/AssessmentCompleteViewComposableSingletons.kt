/*
 * Holds one composable lambda that renders AssessmentCompleteView with fixed texts, confetti
 * switched on and a click handler that does nothing.
 */
package life.league.health.profile.assessment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object AssessmentCompleteViewComposableSingletons {
    /**
     * The replace call removes the embedded line breaks, so the bolded text reaches the view as
     * one unbroken paragraph.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        val text = "You’ve Earned 10,000 points"
        val titleString = "You completed your Health Profile."
        val boldedText = "À partir de vos réponses, nous avons créé certains domaines \nd'intérêt pour vous aider à établir vos priorités et à fixer \nvos propres objectifs de santé."
            .replace("\n", "")
        val overlineString = "View my Health Profile"
        val showConfetti = true
        val onClick = remember { {} }
        AssessmentCompleteView("", text, titleString, boldedText, showConfetti, overlineString, onClick)
    }
}
