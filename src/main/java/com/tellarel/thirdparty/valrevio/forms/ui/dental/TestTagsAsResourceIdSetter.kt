/*
 * Semantics block that enables testTagsAsResourceId, letting UI test tools find this subtree's
 * test tags as resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagsAsResourceIdSetter : (SemanticsPropertyReceiver) -> Unit {
  /**
   * The experimental marker on the property requires this opt-in.
   */
  @OptIn(ExperimentalComposeUiApi::class)
  override fun invoke(it: SemanticsPropertyReceiver) {
    it.testTagsAsResourceId = true
  }
}
