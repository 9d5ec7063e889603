/*
 * Constraint block that links the item's end to the parent's end and its bottom to the reference's
 * top. Start and top are left unlinked.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EndToParentEndBottomToReferenceTop(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val end = constrainScope.end
        val parent = constrainScope.parent
        end.linkTo(parent.end)
        constrainScope.bottom.linkTo(reference.top)
    }
}
