/*
 * Constrains a ConstraintLayout item flush to the parent's start and directly below the given
 * reference, with no margin on either edge.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

class LinkStartToParentAndBottomLambda(
    val reference: ConstrainedLayoutReference,
) : Lambda<Unit>(1),
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope): Unit = with(constrainAs) {
        start.linkTo(
            anchor = parent.start,
            margin = 0.dp,
        )
        // Anchoring to reference.bottom makes this item follow that one's height.
        top.linkTo(
            anchor = reference.bottom,
            margin = 0.dp,
        )
    }
}
