/*
 * Constraint block that pins a composable to the parent's end edge. Because both top and bottom
 * are linked to the parent, the default bias centers it vertically.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainEndTopBottomToParent : (ConstrainScope) -> Unit {
  override fun invoke(anchor: ConstrainScope) {
    anchor.end.linkTo(anchor.parent.end)
    anchor.top.linkTo(anchor.parent.top)
    anchor.bottom.linkTo(anchor.parent.bottom)
  }
}
