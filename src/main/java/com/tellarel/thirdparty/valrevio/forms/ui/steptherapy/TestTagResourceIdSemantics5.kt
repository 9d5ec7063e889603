/*
 * Semantics block that sets testTagsAsResourceId, mapping Compose test tags to resource IDs that
 * UI test frameworks can query.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagResourceIdSemantics5 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(ti: SemanticsPropertyReceiver) {
        ti.testTagsAsResourceId = true
    }
}
