/*
 * Links an element's start to its parent's start, and its top and bottom to the parent's, which
 * centres it vertically; one shared instance is used.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partb

import androidx.constraintlayout.compose.ConstrainScope

internal class NoOptionStartConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.top.linkTo(ref.parent.top)
        ref.bottom.linkTo(ref.parent.bottom)
    }

    companion object {
        val instance = NoOptionStartConstraint()
    }
}
