/*
 * Semantics block that turns on testTagsAsResourceId, so UI test tools such as UiAutomator see
 * Compose test tags as resource IDs.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagResourceIdSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(ti: SemanticsPropertyReceiver) {
        ti.testTagsAsResourceId = true
    }
}
