/*
 * Links an element's end to its parent's end, and its top and bottom to the parent's, which
 * centres it vertically; one shared instance is used.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partb

import androidx.constraintlayout.compose.ConstrainScope

internal class YesOptionEndConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(ref: ConstrainScope) {
        ref.end.linkTo(ref.parent.end)
        ref.top.linkTo(ref.parent.top)
        ref.bottom.linkTo(ref.parent.bottom)
    }

    companion object {
        val instance = YesOptionEndConstraint()
    }
}
