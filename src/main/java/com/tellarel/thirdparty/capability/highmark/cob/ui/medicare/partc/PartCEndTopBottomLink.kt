/*
 * Constraint block that pins a composable to the parent's end and centers it vertically between
 * the parent's top and bottom; shared through one instance.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc

import androidx.constraintlayout.compose.ConstrainScope

class PartCEndTopBottomLink : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }

    companion object {
        val instance = PartCEndTopBottomLink()
    }
}
