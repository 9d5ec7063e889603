/*
 * Sets testTagsAsResourceId to true on the receiver, so UI Automator finds the descendants of this
 * node through their test tags exposed as resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class TestTagsSemanticsThirteenth : Function1<SemanticsPropertyReceiver, Unit> {

    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        /**
         * There are no fields, so every caller can reuse this one instance.
         */
        val INSTANCE = TestTagsSemanticsThirteenth()
    }
}
