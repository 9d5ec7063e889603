/*
 * Does the same as TestTagResourceIdSemantics. It sets testTagsAsResourceId to true on the
 * receiver, and instance gives callers one shared object because the block keeps no state.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

class TestTagResourceIdSemanticsAlt : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.testTagsAsResourceId = true
    }

    companion object {
        val instance = TestTagResourceIdSemanticsAlt()
    }
}
