/*
 * Pins an element's end edge to its parent's end and links its top and bottom to the parent,
 * centering it vertically.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainEndTopBottom : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
