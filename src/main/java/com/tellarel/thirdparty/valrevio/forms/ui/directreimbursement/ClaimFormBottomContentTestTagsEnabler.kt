/*
 * A singleton semantics block that can be passed to Modifier.semantics to turn on test-tag export
 * for the subtree it is attached to.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Exposes test tags as resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal object ClaimFormBottomContentTestTagsEnabler : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Once this is true, the testTag values on this node and its descendants are reported as
        // accessibility resource-ids that UI Automator can find.
        semantics.testTagsAsResourceId = true
    }
}
