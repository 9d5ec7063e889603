/*
 * Constraint block that spans the item across the parent's full width, pins its top to the
 * parent's top and links its bottom to the reference's top, so the item fills the space above the
 * reference.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBottomToReferenceTop(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val start = constrainScope.start
        val parent = constrainScope.parent
        start.linkTo(parent.start)
        val end = constrainScope.end
        end.linkTo(parent.end)
        val top = constrainScope.top
        top.linkTo(parent.top)
        val bottom = constrainScope.bottom
        bottom.linkTo(reference.top)
    }
}
