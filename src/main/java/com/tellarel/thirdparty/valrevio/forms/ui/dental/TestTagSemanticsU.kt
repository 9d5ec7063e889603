/*
 * Semantics block that sets testTagsAsResourceId to true, so test tags in this subtree are
 * reported to automation as resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagSemanticsU : (SemanticsPropertyReceiver) -> Unit {
  /**
   * The opt-in covers the experimental testTagsAsResourceId property set below.
   */
  @OptIn(ExperimentalComposeUiApi::class)
  override fun invoke(semanticProperty: SemanticsPropertyReceiver) {
    semanticProperty.testTagsAsResourceId = true
  }
}
