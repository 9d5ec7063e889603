/*
 * Singleton semantics block that enables testTagsAsResourceId, so Compose test tags become visible
 * to UiAutomator as resource IDs.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagResourceIdSemantics4 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(ti: SemanticsPropertyReceiver) {
        ti.testTagsAsResourceId = true
    }
}
