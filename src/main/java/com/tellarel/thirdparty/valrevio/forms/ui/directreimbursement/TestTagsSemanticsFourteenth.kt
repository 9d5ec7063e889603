/*
 * Sets testTagsAsResourceId on the semantics receiver, so UI Automator can reach the test tags in
 * that node's subtree through their resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class TestTagsSemanticsFourteenth : Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * The opt-in is needed because testTagsAsResourceId is an experimental Compose UI property.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        val INSTANCE = TestTagsSemanticsFourteenth()
    }
}
