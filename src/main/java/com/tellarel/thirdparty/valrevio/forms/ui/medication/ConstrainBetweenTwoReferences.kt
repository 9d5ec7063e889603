/*
 * Constraint block that stretches a widget horizontally from the end of the first reference to the
 * start of the second, and anchors its bottom to the parent's bottom edge.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBetweenTwoReferences(
    private val reference: ConstrainedLayoutReference,
    private val reference1: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(reference.end)
        constrainScope.end.linkTo(reference1.start)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
