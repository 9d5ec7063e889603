/*
 * Places a ConstraintLayout child below the given image reference, infoSpacing apart, and centres
 * it between the parent's edges.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class InfoBelowImageConstraints(private val image: ConstrainedLayoutReference, private val infoSpacing: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        // Because this links to the image's bottom and not to the parent, the info moves with the
        // image's margin and height.
        it.top.linkTo(image.bottom, margin = infoSpacing)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
    }
}
