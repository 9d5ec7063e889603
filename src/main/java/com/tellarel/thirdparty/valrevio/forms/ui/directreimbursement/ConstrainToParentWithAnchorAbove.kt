package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * ConstrainToParentWithAnchorAbove
 *
 * Links the start, end and top to the parent and the bottom to the top of [anchor].
 */
class ConstrainToParentWithAnchorAbove(private val anchor: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
        // The top is tied to the parent and the bottom to the anchor's top, so the element fills
        // the space above the anchor.
        constrainScope.bottom.linkTo(anchor.top)
    }
}
