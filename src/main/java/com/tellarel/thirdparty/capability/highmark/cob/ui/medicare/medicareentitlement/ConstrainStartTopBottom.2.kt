package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Start-aligned to the parent and centred vertically between the parent's top and bottom.
 */
object ConstrainStartTopBottom: (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(p1.parent.start)
        p1.top.linkTo(p1.parent.top)
        p1.bottom.linkTo(p1.parent.bottom)
    }
}
