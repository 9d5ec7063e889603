package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.parta

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints the [ConstrainScope] to the end, top, and bottom of its parent.
 */
internal class ConstrainEndTopBottom : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) {
        constrainAs.apply {
            end.linkTo(parent.end)
            // Linking both top and bottom keeps the item vertically centred while it stays pinned
            // to the parent's end.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }

    companion object {
        val instance = ConstrainEndTopBottom()
    }
}
