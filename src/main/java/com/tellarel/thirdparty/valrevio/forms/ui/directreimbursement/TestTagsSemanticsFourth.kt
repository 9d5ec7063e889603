/*
 * Semantics lambda that enables testTagsAsResourceId, so test tags beneath the modified node
 * appear as resource ids for UI Automator lookups.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class TestTagsSemanticsFourth : Function1<SemanticsPropertyReceiver, Unit> {

    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        /**
         * With no fields to hold, this single instance can be shared by every caller.
         */
        val INSTANCE = TestTagsSemanticsFourth()
    }
}
