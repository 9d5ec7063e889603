/*
 * Semantics block that turns on testTagsAsResourceId, so every testTag under this node is exposed
 * to UI automation as a resource id.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagSemanticsS : (SemanticsPropertyReceiver) -> Unit {
  @OptIn(ExperimentalComposeUiApi::class)
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.testTagsAsResourceId = true
  }
}
