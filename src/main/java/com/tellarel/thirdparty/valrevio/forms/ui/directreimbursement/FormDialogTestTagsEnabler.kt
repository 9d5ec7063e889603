/*
 * A reusable semantics lambda that turns on test-tag export, so one instance can be shared without
 * allocating a new lambda.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Exposes test tags as resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal object FormDialogTestTagsEnabler : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // With this flag, test tags inside the subtree reach the accessibility tree as resource-id
        // values for external test frameworks.
        semantics.testTagsAsResourceId = true
    }
}
