/*
 * Semantics block that switches on testTagsAsResourceId, so UI Automator can find the composables
 * below this node by their test tags as resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class TestTagsSemanticsEleventh : Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * The opt-in is required because Compose UI marks testTagsAsResourceId as experimental.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        val INSTANCE = TestTagsSemanticsEleventh()
    }
}
