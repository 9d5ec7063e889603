/*
 * Semantics block that enables testTagsAsResourceId, which exposes the test tags of this node and
 * its descendants to UI Automator as resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class TestTagsSemanticsSixth : Function1<SemanticsPropertyReceiver, Unit> {

    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        /**
         * Holds no state, so this single instance can be passed to every caller.
         */
        val INSTANCE = TestTagsSemanticsSixth()
    }
}
