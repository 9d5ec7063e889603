/*
 * Semantics block that turns on testTagsAsResourceId, so test tags in this subtree show up as
 * resource ids to UI test tools. The instance field shares one stateless object.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

class TestTagResourceIdSemantics(): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.testTagsAsResourceId = true

    }

    companion object {
        val instance = TestTagResourceIdSemantics()
    }
}
