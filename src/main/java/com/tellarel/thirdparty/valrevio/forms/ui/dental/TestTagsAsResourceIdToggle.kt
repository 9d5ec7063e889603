/*
 * Semantics block that always sets testTagsAsResourceId to true rather than flipping it, exposing
 * test tags as resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagsAsResourceIdToggle : (SemanticsPropertyReceiver) -> Unit {
  /**
   * Needed because testTagsAsResourceId is experimental API.
   */
  @OptIn(ExperimentalComposeUiApi::class)
  override fun invoke(it: SemanticsPropertyReceiver) {
    it.testTagsAsResourceId = true
  }
}
