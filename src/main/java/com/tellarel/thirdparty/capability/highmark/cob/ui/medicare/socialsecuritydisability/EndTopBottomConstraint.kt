/*
 * Constraint block that pins a reference to the parent's end edge and to both its top and bottom,
 * which centres it vertically. The private constructor leaves the companion's instance as the only
 * one.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.socialsecuritydisability

import androidx.constraintlayout.compose.ConstrainScope

internal class EndTopBottomConstraint private constructor() : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }

    companion object {
        val instance = EndTopBottomConstraint()
    }
}
