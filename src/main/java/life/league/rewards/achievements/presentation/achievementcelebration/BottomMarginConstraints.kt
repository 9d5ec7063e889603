/*
 * Anchors an element above the parent's bottom edge, offset by the given margin, and centers it
 * horizontally between the parent's start and end.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

private class BottomMarginConstraints(private val buttonBottomMargin: Dp) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        bottom.linkTo(parent.bottom, buttonBottomMargin)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
