package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * ConstrainRowBelowAndAfterAnchors
 *
 * Links the start to the end of [leftReference], the top to the bottom of [aboveReference]
 * and the end to the end of the parent.
 */
class ConstrainRowBelowAndAfterAnchors(
    private val leftReference: ConstrainedLayoutReference,
    private val aboveReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(leftReference.end)
        constrainScope.top.linkTo(aboveReference.bottom)
        // The start and top links follow the two anchors. With the end pinned to the parent, the
        // row spans from leftReference's end to the parent's end.
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
