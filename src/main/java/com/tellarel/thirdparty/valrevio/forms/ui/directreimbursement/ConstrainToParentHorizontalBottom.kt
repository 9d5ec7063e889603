package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.constraintlayout.compose.ConstrainScope

/**
 * ConstrainToParentHorizontalBottom
 *
 * Links the start, end and bottom to the parent, leaving the top unconstrained.
 */
object ConstrainToParentHorizontalBottom : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // The top is left free, so the element's own height sets how far up it reaches from the
        // parent's bottom.
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
