/*
 * Places an element just above the given reference by linking its bottom to that reference's top
 * with the given margin, and centers it horizontally in the parent.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PagerDotsConstraints(
    private val viewAchievements: ConstrainedLayoutReference,
    private val pagerDotsBottomMargin: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        bottom.linkTo(viewAchievements.top, pagerDotsBottomMargin)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
