/*
 * Constraint block for a ConstraintLayout child: starts it at the captured reference's end and
 * pins its top to the parent's top, placing it beside the reference.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

private class ConstrainStartToEndAndTopToParent(
    private val reference: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(this.reference.end)
        p1.top.linkTo(p1.parent.top)
    }
}
