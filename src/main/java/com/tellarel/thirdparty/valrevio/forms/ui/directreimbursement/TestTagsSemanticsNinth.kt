/*
 * Turns on testTagsAsResourceId for the receiving node, so the test tags in its subtree are
 * exposed to UI Automator as resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class TestTagsSemanticsNinth : Function1<SemanticsPropertyReceiver, Unit> {

    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        /**
         * There is no state, so one shared instance is enough for every use.
         */
        val INSTANCE = TestTagsSemanticsNinth()
    }
}
