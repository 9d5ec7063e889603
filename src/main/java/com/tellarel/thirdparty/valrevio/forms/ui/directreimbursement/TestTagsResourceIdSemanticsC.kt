/*
 * Semantics block enabling testTagsAsResourceId so UI Automator can find this subtree's test tags
 * as resource IDs.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagsResourceIdSemanticsC : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * No captured state, so one object instance is enough.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
