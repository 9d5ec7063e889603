/*
 * Places a ConstraintLayout child just after the referenced element's end edge while keeping it
 * aligned to the parent's top.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartToRefEndTopToParent(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(c: ConstrainScope) {
        c.start.linkTo(reference.end)
        c.top.linkTo(c.parent.top)
    }
}
