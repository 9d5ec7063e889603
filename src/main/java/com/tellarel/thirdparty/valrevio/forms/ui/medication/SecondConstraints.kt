/*
 * Constraint block for constrainAs that links an element's end to the parent's end and its bottom
 * to the given reference's top.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SecondConstraints(
    private val reference: ConstrainedLayoutReference
) : ((ConstrainScope) -> Unit) {

    override fun invoke(constrainAs: ConstrainScope) {
        return constrainAs.run {
            end.linkTo(parent.end)
            bottom.linkTo(reference.top)
        }
    }
}
