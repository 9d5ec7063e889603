/*
 * Applies testTagsAsResourceId = true to the receiving semantics node, so its test tags appear as
 * resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

private class SixthTestTagsSemantics : ((SemanticsPropertyReceiver) -> Unit) {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        /**
         * Shared single instance, avoiding a new lambda per use.
         */
        val instance = SixthTestTagsSemantics()
    }
}
