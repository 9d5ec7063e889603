/*
 * Constraint block that stretches the item between the parent's start and end and pins its bottom
 * to the parent's bottom.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.constraintlayout.compose.ConstrainScope

class FillWidthAlignBottomToParent: (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val start = constrainScope.start
        val parent = constrainScope.parent
        start.linkTo(parent.start)
        val end = constrainScope.end
        end.linkTo(parent.end)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }

    companion object {
        /**
         * One shared object is enough because the block holds no state.
         */
        val instance = FillWidthAlignBottomToParent()
    }
}
