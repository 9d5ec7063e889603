/*
 * Semantics block that turns on testTagsAsResourceId, so test tags below it are exposed as
 * resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

private class SecondTestTagsSemantics : ((SemanticsPropertyReceiver) -> Unit) {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        /**
         * A single shared instance, reused rather than reallocated.
         */
        val instance = SecondTestTagsSemantics()
    }
}
