/*
 * Holds one composable lambda that renders AssessmentFrictionView with a fixed heading and a fixed
 * explanatory line, and no state or callbacks.
 */
package life.league.health.profile.assessment.ui

import androidx.compose.runtime.Composable

internal object AssessmentFrictionViewComposableSingletons {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        AssessmentFrictionView(
            "Building your health profile...",
            "We're calculating recommended health goals and areas of focus.",
        )
    }
}
