/*
 * Semantics block that sets testTagsAsResourceId to true, so test tags below this node appear as
 * resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagsAsResourceIdEnabler : (SemanticsPropertyReceiver) -> Unit {
  /**
   * Opt-in is needed because the setter is experimental API.
   */
  @OptIn(ExperimentalComposeUiApi::class)
  override fun invoke(it: SemanticsPropertyReceiver) {
    it.testTagsAsResourceId = true
  }
}
