/*
 * Constraint block for constrainAs that pins an element to the parent's end edge, with its bottom
 * linked to the given reference's top.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ArrowConstraints(
    private val reference: ConstrainedLayoutReference
) : ((ConstrainScope) -> Unit) {

    override fun invoke(constrainAs: ConstrainScope) {
        return constrainAs.run {
            end.linkTo(parent.end)
            bottom.linkTo(reference.top)
        }
    }
}
