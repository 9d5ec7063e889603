/*
 * Constraint lambda: start follows the given reference's end, while top and end link to the
 * parent's top and end.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainToRefEndAndParentEdgesAlt(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainScope: ConstrainScope) {
    constrainScope.start.linkTo(reference.end)
    constrainScope.top.linkTo(constrainScope.parent.top)
    // Linking both horizontal edges means default bias centers the item between them.
    constrainScope.end.linkTo(constrainScope.parent.end)
  }
}
