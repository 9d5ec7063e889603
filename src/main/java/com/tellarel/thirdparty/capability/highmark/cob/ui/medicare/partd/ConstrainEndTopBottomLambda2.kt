/*
 * Anchors an element at its parent's end edge, with top and bottom tied to the parent so it is
 * vertically centered.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainEndTopBottomLambda2 : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.end.linkTo(p1.parent.end)
        p1.top.linkTo(p1.parent.top)
        p1.bottom.linkTo(p1.parent.bottom)
    }
}
