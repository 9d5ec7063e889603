/*
 * Constraint block for a ConstraintLayout child: aligns its end with the parent's end and its
 * bottom with the captured reference's top, so it sits directly above that reference.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

private class ConstrainEndToParentAndBelowReference(
    private val height: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.end.linkTo(p1.parent.end)
        p1.bottom.linkTo(this.height.top)
    }
}
