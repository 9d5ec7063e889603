/*
 * Constraint block that pins a reference's end edge to its parent's end and centres it vertically
 * between the parent's top and bottom.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import androidx.constraintlayout.compose.ConstrainScope

internal object MotherRadioConstraints : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
