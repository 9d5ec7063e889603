/*
 * Constraint block that pins an element to the parent's start edge and to both top and bottom,
 * which centres it vertically; the companion keeps one shared instance.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.employmentstatus

import androidx.constraintlayout.compose.ConstrainScope

class RetiredRowStartConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }

    companion object {
        val instance = RetiredRowStartConstraints()
    }
}
