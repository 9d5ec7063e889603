/*
 * Constraint block that aligns a composable to the parent's start and stacks it directly above
 * ref1.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartBelowReference(private val ref1: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
  override fun invoke(anchor: ConstrainScope) {
    anchor.start.linkTo(anchor.parent.start)
    // Linking this bottom to the top of ref1 places the item above the reference, and no top link
    // is set.
    anchor.bottom.linkTo(ref1.top)
  }
}
