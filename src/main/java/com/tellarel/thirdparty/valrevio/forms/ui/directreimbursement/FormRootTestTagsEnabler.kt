/*
 * A singleton function object that configures semantics so that test tags are exposed as resource
 * ids for the subtree where it is applied.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Exposes test tags as resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal object FormRootTestTagsEnabler : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Every testTag beneath this node becomes readable as a resource-id by tools that work on
        // the accessibility tree.
        semantics.testTagsAsResourceId = true
    }
}
