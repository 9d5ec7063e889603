/*
 * Constraint block that spans a widget from the parent's start to the start of the given
 * reference, with its bottom pinned to the parent's bottom edge.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainEndToReferenceStart(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(reference.start)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
