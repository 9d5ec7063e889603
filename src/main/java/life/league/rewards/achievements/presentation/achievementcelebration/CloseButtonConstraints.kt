/*
 * Places an element below the given reference's bottom edge, separated by the given top spacing,
 * and centers it horizontally between the parent's start and end.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class CloseButtonConstraints(
    private val close: ConstrainedLayoutReference,
    private val topSpacing: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        // Vertical position follows the passed reference rather than the parent, so this element
        // moves whenever that reference moves.
        top.linkTo(close.bottom, topSpacing)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
