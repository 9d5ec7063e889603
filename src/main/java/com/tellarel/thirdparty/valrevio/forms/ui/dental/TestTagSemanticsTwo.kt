/*
 * Semantics block that sets testTagsAsResourceId to true, so test tags in this subtree are
 * reported to UI automation as resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagSemanticsTwo : (SemanticsPropertyReceiver) -> Unit {
  /**
   * The opt-in is required because this semantics property is marked experimental.
   */
  @OptIn(ExperimentalComposeUiApi::class)
  override fun invoke(semanticProperty: SemanticsPropertyReceiver) {
    semanticProperty.testTagsAsResourceId = true
  }
}
