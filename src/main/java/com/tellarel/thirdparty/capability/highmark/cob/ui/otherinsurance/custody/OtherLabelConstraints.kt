/*
 * Applies the same constraint as MotherLabelConstraints: the start edge links to the parent's
 * start, and the top and bottom link to the parent's, so the reference sits vertically centred.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import androidx.constraintlayout.compose.ConstrainScope

internal object OtherLabelConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }

}
