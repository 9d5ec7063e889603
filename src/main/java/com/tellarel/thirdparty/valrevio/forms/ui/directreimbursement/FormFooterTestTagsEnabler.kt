/*
 * A singleton that enables test-tag export; the opt-in is needed because testTagsAsResourceId is
 * marked as experimental Compose UI API.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Exposes test tags as resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal object FormFooterTestTagsEnabler : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // After this assignment, testTag strings in this subtree are exposed as resource-id
        // attributes that UI Automator selectors can match.
        semantics.testTagsAsResourceId = true
    }
}
