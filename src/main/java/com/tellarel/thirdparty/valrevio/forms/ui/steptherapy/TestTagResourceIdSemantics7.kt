/*
 * Semantics block that turns on testTagsAsResourceId, so UiAutomator-style tests can look up
 * Compose test tags as resource IDs.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagResourceIdSemantics7 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(ti: SemanticsPropertyReceiver) {
        ti.testTagsAsResourceId = true
    }
}
