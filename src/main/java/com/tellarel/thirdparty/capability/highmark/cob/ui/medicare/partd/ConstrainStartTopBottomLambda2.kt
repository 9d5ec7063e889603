/*
 * Anchors an element at its parent's start edge, with top and bottom tied to the parent so it is
 * vertically centered.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainStartTopBottomLambda2 : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(p1.parent.start)
        p1.top.linkTo(p1.parent.top)
        p1.bottom.linkTo(p1.parent.bottom)
    }
}
