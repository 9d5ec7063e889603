/*
 * Supplies the semantics block that FraudVisionContentLambda applies to its fraud message
 * paragraph, turning on testTagsAsResourceId for that node.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

// Exposes test tags as Android resource ids for UI tests.
@OptIn(ExperimentalComposeUiApi::class)
internal object FraudMessageSemanticsLambda : Function1<SemanticsPropertyReceiver,Unit> {
    /**
     * Implementing Function1 directly lets this one object be passed where a receiver lambda is
     * expected.
     */
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
