/*
 * A semantics configuration object whose single effect is to enable test-tag export as resource
 * identifiers.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Exposes test tags as resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal object FormSectionTestTagsEnabler : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The flag applies to this node and all of its descendants, so test tags within this
        // subtree surface as resource-id values.
        semantics.testTagsAsResourceId = true
    }
}
