/*
 * Semantics block that turns on testTagsAsResourceId, exposing test tags of this node's subtree as
 * resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagsAsResourceIdApplier : (SemanticsPropertyReceiver) -> Unit {
  /**
   * The property is experimental in Compose UI, so opt-in is required.
   */
  @OptIn(ExperimentalComposeUiApi::class)
  override fun invoke(it: SemanticsPropertyReceiver) {
    it.testTagsAsResourceId = true
  }
}
