/*
 * Applied as a semantics block, it switches on testTagsAsResourceId so that the test tags under
 * the node become resource ids visible to UI Automator.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class TestTagsSemanticsThird : Function1<SemanticsPropertyReceiver, Unit> {

    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        /**
         * With no state to keep, one shared instance serves every use.
         */
        val INSTANCE = TestTagsSemanticsThird()
    }
}
