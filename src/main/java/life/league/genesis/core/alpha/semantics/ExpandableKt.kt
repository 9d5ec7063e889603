/*
 * Adds a Compose semantics collapse action when collapsed is true and an expand action otherwise,
 * each with no label and no handler.
 */
@file:JvmName("ExpandableKt")

package life.league.genesis.core.alpha.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand

public fun SemanticsPropertyReceiver.expandable(collapsed: Boolean) {
  if(collapsed) {
    collapse(null, null)
  } else {
    expand(null, null)
  }
}
