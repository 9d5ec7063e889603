/*
 * A stateless object of function type (SemanticsPropertyReceiver) -> Unit whose only job is to
 * enable resource-id export of test tags.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Exposes test tags as resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal object ClaimFormScreenTestTagsEnabler : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Setting this flag makes testTag strings below this node visible to instrumentation tools
        // as view resource-ids.
        semantics.testTagsAsResourceId = true
    }
}
