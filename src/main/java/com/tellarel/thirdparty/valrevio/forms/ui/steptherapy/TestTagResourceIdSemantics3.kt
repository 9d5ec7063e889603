/*
 * Semantics block that turns on testTagsAsResourceId, letting UI automation tools find Compose
 * test tags through their resource IDs.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagResourceIdSemantics3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(ti: SemanticsPropertyReceiver) {
        ti.testTagsAsResourceId = true
    }
}
