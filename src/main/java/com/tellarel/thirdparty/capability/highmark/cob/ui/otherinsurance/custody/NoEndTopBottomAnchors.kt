/*
 * Constraint block, shared through INSTANCE, that links an item's end, top and bottom to the
 * parent. Linking both top and bottom centres it vertically against the end edge.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import androidx.constraintlayout.compose.ConstrainScope

class NoEndTopBottomAnchors : (ConstrainScope) -> Unit {
    companion object {
        val INSTANCE = NoEndTopBottomAnchors()
    }
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
