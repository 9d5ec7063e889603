/*
 * Semantics block that makes test tags under its node visible to UI Automator as view resource
 * IDs.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagsResourceIdSemanticsB : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Holds no state, so the object is shared across uses.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
