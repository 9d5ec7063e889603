/*
 * Sets testTagsAsResourceId on the receiving semantics node, which exposes the test tags in its
 * subtree as resource ids to UI Automator.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class TestTagsSemanticsEighth : Function1<SemanticsPropertyReceiver, Unit> {

    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        /**
         * Holds no state, so this one shared instance can serve every caller.
         */
        val INSTANCE = TestTagsSemanticsEighth()
    }
}
