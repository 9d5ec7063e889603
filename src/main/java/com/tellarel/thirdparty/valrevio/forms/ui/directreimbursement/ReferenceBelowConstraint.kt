/*
 * Constrains a composable to the parent's start edge with its bottom against the given reference's
 * top, which places it directly above that reference.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ReferenceBelowConstraint(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(parent.start)
            bottom.linkTo(reference.top)
        }
    }
}
