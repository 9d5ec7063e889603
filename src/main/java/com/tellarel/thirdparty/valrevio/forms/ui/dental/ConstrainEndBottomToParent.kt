/*
 * Constraint block that pins a composable to the parent's bottom-end corner and leaves its top and
 * start edges unlinked.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainEndBottomToParent : (ConstrainScope) -> Unit {
  override fun invoke(anchor: ConstrainScope) {
    anchor.end.linkTo(anchor.parent.end)
    anchor.bottom.linkTo(anchor.parent.bottom)
  }
}
