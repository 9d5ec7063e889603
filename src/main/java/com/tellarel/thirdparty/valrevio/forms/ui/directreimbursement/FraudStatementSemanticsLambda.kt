/*
 * Supplies the semantics block that FraudVisionContentLambda applies to the heading tagged
 * "vision-fraud-statement", so UI tests can find that tag as a resource id.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

// Exposes test tags as Android resource ids for UI tests.
@OptIn(ExperimentalComposeUiApi::class)
internal object FraudStatementSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Being an object implementing Function1, it can stand in for a SemanticsPropertyReceiver.()
     * -> Unit argument.
     */
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
