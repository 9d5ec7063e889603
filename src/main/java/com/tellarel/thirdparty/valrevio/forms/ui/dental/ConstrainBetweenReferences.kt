/*
 * Constraint block that places a composable horizontally between two references, with no vertical
 * links.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBetweenReferences(private val start: ConstrainedLayoutReference, private val end: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
  override fun invoke(anchor: ConstrainScope) {
    // Links to the end edge of start, not its start, so this composable begins where that
    // reference finishes.
    anchor.start.linkTo(start.end)
    anchor.end.linkTo(end.start)
  }
}
