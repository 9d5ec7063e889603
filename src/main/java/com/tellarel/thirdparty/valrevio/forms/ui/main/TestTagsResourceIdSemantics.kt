/*
 * Semantics block that sets testTagsAsResourceId to true; as an object, one shared instance serves
 * every place it is passed.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal object TestTagsResourceIdSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }
}
