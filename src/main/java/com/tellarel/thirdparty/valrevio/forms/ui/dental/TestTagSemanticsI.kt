/*
 * Semantics block that sets testTagsAsResourceId to true, so testTag values below this node are
 * reported to automation as resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagSemanticsI : (SemanticsPropertyReceiver) -> Unit {
  @OptIn(ExperimentalComposeUiApi::class)
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.testTagsAsResourceId = true
  }
}
