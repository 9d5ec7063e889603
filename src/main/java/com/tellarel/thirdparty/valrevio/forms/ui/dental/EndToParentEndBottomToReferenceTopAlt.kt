/*
 * Applies the same two links as EndToParentEndBottomToReferenceTop: its end goes to the parent's
 * end and its bottom to the reference's top. Its start and top stay unlinked, so only those two
 * edges are fixed.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EndToParentEndBottomToReferenceTopAlt(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val end = constrainScope.end
        val parent = constrainScope.parent
        end.linkTo(parent.end)
        val bottom = constrainScope.bottom
        bottom.linkTo(reference.top)
    }
}
