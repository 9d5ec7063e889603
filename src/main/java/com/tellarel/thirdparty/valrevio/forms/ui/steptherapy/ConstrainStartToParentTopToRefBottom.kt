/*
 * Places a ConstraintLayout child flush with the parent's start edge and directly below the
 * referenced element's bottom edge.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartToParentTopToRefBottom(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(c: ConstrainScope) {
        c.start.linkTo(c.parent.start)
        c.top.linkTo(reference.bottom)
    }
}
