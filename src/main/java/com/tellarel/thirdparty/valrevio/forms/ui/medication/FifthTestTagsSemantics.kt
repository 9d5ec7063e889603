/*
 * Semantics block that turns on testTagsAsResourceId, so test tags in that subtree are exposed as
 * resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

private class FifthTestTagsSemantics : ((SemanticsPropertyReceiver) -> Unit) {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        /**
         * One shared instance, so callers need not allocate a new lambda.
         */
        val instance = FifthTestTagsSemantics()
    }
}
