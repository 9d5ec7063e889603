/*
 * Semantics lambda that sets testTagsAsResourceId to true on the receiving node, so its test tags
 * show as resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

private class FirstTestTagsSemantics : ((SemanticsPropertyReceiver) -> Unit) {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        /**
         * One reusable instance shared by every caller.
         */
        val instance = FirstTestTagsSemantics()
    }
}
