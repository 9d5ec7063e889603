/*
 * Constraint lambda that places a composable just after the given reference's end, on the parent's
 * top edge, bounded by the parent's end.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainToRefEndAndParentEdges(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainScope: ConstrainScope) {
    constrainScope.start.linkTo(reference.end)
    constrainScope.top.linkTo(constrainScope.parent.top)
    // With both start and end linked, ConstraintLayout centers the item in that span by default.
    constrainScope.end.linkTo(constrainScope.parent.end)
  }
}
