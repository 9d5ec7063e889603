/*
 * Marks the receiving semantics node with testTagsAsResourceId = true, which makes the test tags
 * beneath it visible to UI Automator as resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class TestTagsSemanticsFirst : Function1<SemanticsPropertyReceiver, Unit> {

    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        /**
         * Holds no state, so callers share this instance instead of allocating a new one.
         */
        val INSTANCE = TestTagsSemanticsFirst()
    }
}
