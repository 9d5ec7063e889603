package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * ConstrainAboveAnchorToParentSides
 *
 * Links the start and end to the parent and the bottom to the top of [anchor], leaving the top unconstrained.
 */
internal class ConstrainAboveAnchorToParentSides(private val anchor: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // With no top link, the element keeps its measured height and rests directly on the
        // anchor's top edge, between the parent's sides.
        constrainScope.bottom.linkTo(anchor.top)
    }
}
