/*
 * Constrain block that spans an element across the parent's full width and anchors its bottom edge
 * to the parent's bottom.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.constraintlayout.compose.ConstrainScope

internal class ConstrainFullWidthToBottom : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }

    companion object {
        /**
         * The class holds no state, so one shared instance can serve every caller.
         */
        val instance = ConstrainFullWidthToBottom()
    }
}
