/*
 * Supplies the semantics block that ClaimFormTitleLambda passes to semantics() for its title
 * heading.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

// Exposes test tags as Android resource ids for UI tests.
@OptIn(ExperimentalComposeUiApi::class)
internal object ClaimFormTitleSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * As an object implementing Function1, it fits a SemanticsPropertyReceiver.() -> Unit
     * parameter, and one shared instance serves every use.
     */
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
