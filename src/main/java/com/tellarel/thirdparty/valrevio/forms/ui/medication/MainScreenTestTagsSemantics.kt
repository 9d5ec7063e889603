/*
 * Semantics block that enables testTagsAsResourceId, letting test tags under this node be found as
 * resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

private class MainScreenTestTagsSemantics : ((SemanticsPropertyReceiver) -> Unit) {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        /**
         * Shared instance, so no new lambda is created per use.
         */
        val instance = MainScreenTestTagsSemantics()
    }
}
