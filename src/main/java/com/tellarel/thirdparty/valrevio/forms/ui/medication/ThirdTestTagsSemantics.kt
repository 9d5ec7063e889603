/*
 * Semantics block that enables testTagsAsResourceId, so test tags in this subtree can be found as
 * resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

private class ThirdTestTagsSemantics : ((SemanticsPropertyReceiver) -> Unit) {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        /**
         * One reusable instance shared by every caller.
         */
        val instance = ThirdTestTagsSemantics()
    }
}
