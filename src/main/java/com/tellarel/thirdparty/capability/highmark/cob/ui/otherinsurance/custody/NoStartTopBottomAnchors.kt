/*
 * Constraint block, shared through INSTANCE, that links start, top and bottom to the parent.
 * CustodyLayoutContent uses it to pin its label to the start edge, vertically centred.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import androidx.constraintlayout.compose.ConstrainScope

class NoStartTopBottomAnchors : (ConstrainScope) -> Unit {
    companion object {
        val INSTANCE = NoStartTopBottomAnchors()
    }
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
