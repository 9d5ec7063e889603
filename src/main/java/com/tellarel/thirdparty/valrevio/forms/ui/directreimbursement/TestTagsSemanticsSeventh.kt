/*
 * Sets testTagsAsResourceId on the semantics receiver, so UI Automator can match the composables
 * under this node by their test tags.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class TestTagsSemanticsSeventh : Function1<SemanticsPropertyReceiver, Unit> {

    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        /**
         * Has no fields, so one instance is reused rather than a new one being built per call.
         */
        val INSTANCE = TestTagsSemanticsSeventh()
    }
}
