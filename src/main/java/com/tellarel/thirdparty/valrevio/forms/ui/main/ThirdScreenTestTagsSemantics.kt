/*
 * Singleton semantics lambda enabling testTagsAsResourceId, so UI automation can locate nodes here
 * by their test tags as resource IDs.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal object ThirdScreenTestTagsSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }
}
