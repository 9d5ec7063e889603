/*
 * Constraint block that places a composable at its parent's start edge, directly beneath a given
 * reference.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartToParentStartTopToBottom(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        // The top edge links to the reference's bottom with no margin, so this element sits flush
        // under it.
        scope.top.linkTo(reference.bottom)
    }
}
