/*
 * Sets testTagsAsResourceId to true on whatever semantics receiver it is applied to, making test
 * tags visible as resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

private class FourthTestTagsSemantics : ((SemanticsPropertyReceiver) -> Unit) {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        /**
         * Single shared instance, reused across calls.
         */
        val instance = FourthTestTagsSemantics()
    }
}
