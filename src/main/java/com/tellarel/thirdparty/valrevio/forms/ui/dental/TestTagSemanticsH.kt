/*
 * Semantics block that turns on testTagsAsResourceId, letting UI automation find nodes in this
 * subtree by their testTag as a resource id.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagSemanticsH : (SemanticsPropertyReceiver) -> Unit {
  @OptIn(ExperimentalComposeUiApi::class)
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.testTagsAsResourceId = true
  }
}
