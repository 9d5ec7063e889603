/*
 * Shared constraint block that anchors an item's start to the parent's start and its top and
 * bottom to the parent's, leaving it centred vertically at the start edge.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import androidx.constraintlayout.compose.ConstrainScope

class NoStartTopBottomAnchorsFalse : (ConstrainScope) -> Unit {
    companion object {
        val INSTANCE = NoStartTopBottomAnchorsFalse()
    }
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
