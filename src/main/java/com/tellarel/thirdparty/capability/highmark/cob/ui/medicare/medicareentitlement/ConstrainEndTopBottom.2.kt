package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement

import androidx.constraintlayout.compose.ConstrainScope

/**
 * End-aligned to the parent and centred vertically between the parent's top and bottom.
 */
object ConstrainEndTopBottom: (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.end.linkTo(p1.parent.end)
        p1.top.linkTo(p1.parent.top)
        p1.bottom.linkTo(p1.parent.bottom)
    }
}
