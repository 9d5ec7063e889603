/*
 * Semantics block that sets testTagsAsResourceId to true, so automation can match composables in
 * this subtree by their testTag.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagSemanticsP : (SemanticsPropertyReceiver) -> Unit {
  @OptIn(ExperimentalComposeUiApi::class)
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.testTagsAsResourceId = true
  }
}
