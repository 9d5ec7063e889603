/*
 * Five singleton step objects under a sealed, @Immutable class, so when-expressions can cover
 * every step exhaustively.
 */
package life.league.sharedcommon.ui.foundation.walkthrough

import androidx.compose.runtime.Immutable

@Immutable
sealed class WalkthroughSteps {
    object StepOne : WalkthroughSteps()
    object StepTwo : WalkthroughSteps()
    object StepThree : WalkthroughSteps()
    object StepFour : WalkthroughSteps()
    object StepFive : WalkthroughSteps()
}
