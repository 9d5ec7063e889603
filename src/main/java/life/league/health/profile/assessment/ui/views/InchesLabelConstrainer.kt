/*
 * Acts as a ConstraintLayout constraint block that pins an element to the parent's start, top and
 * bottom, and stretches it to end at the start of the given inchesLabel.
 */
package life.league.health.profile.assessment.ui.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class InchesLabelConstrainer(private val inchesLabel: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(inchesLabel.start)
            width = Dimension.fillToConstraints
        }
    }
}
