/*
 * When run as a semantics block, it sets testTagsAsResourceId to true, mapping the test tags below
 * the node to resource ids that UI Automator can see.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class TestTagsSemanticsSecond : Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * The opt-in is required because Compose UI marks this property as experimental.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        val INSTANCE = TestTagsSemanticsSecond()
    }
}
