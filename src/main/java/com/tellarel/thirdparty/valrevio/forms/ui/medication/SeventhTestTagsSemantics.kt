/*
 * Semantics lambda that sets testTagsAsResourceId to true, exposing test tags on that node as
 * resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

private class SeventhTestTagsSemantics : ((SemanticsPropertyReceiver) -> Unit) {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        /**
         * One shared instance for all callers.
         */
        val instance = SeventhTestTagsSemantics()
    }
}
