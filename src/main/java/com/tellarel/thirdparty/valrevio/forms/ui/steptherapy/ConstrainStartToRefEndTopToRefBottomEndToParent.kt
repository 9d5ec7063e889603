/*
 * Constrains a child on three sides: start after one reference's end, top below another
 * reference's bottom, and end at the parent's end.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartToRefEndTopToRefBottomEndToParent(
    private val end: ConstrainedLayoutReference,
    private val bottom: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(c: ConstrainScope) {
        c.start.linkTo(end.end)
        c.top.linkTo(bottom.bottom)
        c.end.linkTo(c.parent.end)
    }
}
