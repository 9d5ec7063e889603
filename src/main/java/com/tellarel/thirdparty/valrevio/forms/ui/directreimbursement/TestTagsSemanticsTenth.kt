/*
 * Marks the receiving node with testTagsAsResourceId = true, so the test tags in its subtree are
 * surfaced as resource ids for UI Automator.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class TestTagsSemanticsTenth : Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * The opt-in is needed because testTagsAsResourceId is experimental in Compose UI.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        val INSTANCE = TestTagsSemanticsTenth()
    }
}
