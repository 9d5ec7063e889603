/*
 * Semantics block that sets testTagsAsResourceId to true, so test tags in this subtree are exposed
 * to UI automation as resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagSemantics : (SemanticsPropertyReceiver) -> Unit {
  /**
   * The opt-in is needed because testTagsAsResourceId is an experimental API.
   */
  @OptIn(ExperimentalComposeUiApi::class)
  override fun invoke(semanticProperty: SemanticsPropertyReceiver) {
    semanticProperty.testTagsAsResourceId = true
  }
}
