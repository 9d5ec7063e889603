package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.parta

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints the [ConstrainScope] to the start, top, and bottom of its parent.
 */
internal class ConstrainStartTopBottom : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) {
        constrainAs.apply {
            start.linkTo(parent.start)
            // Top and bottom are both linked, so the item is centred vertically between the
            // parent's edges.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }

    companion object {
        val instance = ConstrainStartTopBottom()
    }
}
