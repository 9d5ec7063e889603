/*
 * Pins a ConstraintLayout child to the parent's top, using imageSpacing as the margin, and centres
 * it horizontally by linking both its start and end to the parent.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal class ImageSpacingConstraints(private val imageSpacing: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(it.parent.top, margin = imageSpacing)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
    }
}
