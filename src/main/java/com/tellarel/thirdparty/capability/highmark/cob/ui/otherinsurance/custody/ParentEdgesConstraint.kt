/*
 * Constraint block that pins an element to the parent's end edge and to both its top and bottom.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            end.linkTo(parent.end)
            // With both top and bottom linked, the element is centred vertically at the default
            // bias.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
