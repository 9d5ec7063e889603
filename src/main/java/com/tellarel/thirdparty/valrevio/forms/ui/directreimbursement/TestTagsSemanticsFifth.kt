/*
 * Applied through a semantics modifier, it sets testTagsAsResourceId to true so that test tags in
 * the node's subtree are reported as resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class TestTagsSemanticsFifth : Function1<SemanticsPropertyReceiver, Unit> {

    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        /**
         * There are no fields, so a single reused instance behaves the same as a fresh one.
         */
        val INSTANCE = TestTagsSemanticsFifth()
    }
}
