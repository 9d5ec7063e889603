/*
 * Constraint block that pins a composable to the parent's start edge. Linking top and bottom to
 * the parent centers it vertically.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainStartTopBottomToParent : (ConstrainScope) -> Unit {
  override fun invoke(anchor: ConstrainScope) {
    anchor.start.linkTo(anchor.parent.start)
    anchor.top.linkTo(anchor.parent.top)
    anchor.bottom.linkTo(anchor.parent.bottom)
  }
}
