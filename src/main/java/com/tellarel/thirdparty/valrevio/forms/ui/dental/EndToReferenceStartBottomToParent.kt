/*
 * Constraint block that places the item just before the reference by linking the item's end to the
 * reference's start. It also pins the item's bottom to the parent's bottom. Start and top stay
 * unlinked.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EndToReferenceStartBottomToParent( private val reference: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val end = constrainScope.end
        val start = reference.start
        end.linkTo(start)
        val bottom = constrainScope.bottom
        val parent = constrainScope.parent
        bottom.linkTo(parent.bottom)
    }
}
