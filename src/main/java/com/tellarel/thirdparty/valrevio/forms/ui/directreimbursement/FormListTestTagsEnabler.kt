/*
 * A stateless semantics block, usable as the properties argument of Modifier.semantics, that
 * switches on resource-id export of test tags.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Exposes test tags as resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal object FormListTestTagsEnabler : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Without this flag, testTag values in this subtree would stay internal to Compose and UI
        // Automator could not find them by resource-id.
        semantics.testTagsAsResourceId = true
    }
}
