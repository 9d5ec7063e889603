/*
 * Shared constraint block that links end, top and bottom to the parent's matching edges. The item
 * sits flush with the parent's end and is centred between top and bottom.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import androidx.constraintlayout.compose.ConstrainScope

class NoEndTopBottomAnchorsFalse : (ConstrainScope) -> Unit {
    companion object {
        val INSTANCE = NoEndTopBottomAnchorsFalse()
    }
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
