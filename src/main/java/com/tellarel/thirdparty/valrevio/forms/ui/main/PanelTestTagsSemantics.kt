/*
 * Semantics block whose only effect is setting testTagsAsResourceId to true on the receiver,
 * exposing test tags as resource IDs.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

private object PanelTestTagsSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.testTagsAsResourceId = true
  }
}
