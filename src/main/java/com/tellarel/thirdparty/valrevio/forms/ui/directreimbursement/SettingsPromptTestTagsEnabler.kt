/*
 * A shared semantics block that, applied to a node, makes the test tags in its subtree available
 * as resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Exposes test tags as resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal object SettingsPromptTestTagsEnabler : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Setting this to true lets external tests locate the tagged children by resource-id
        // rather than only through Compose test APIs.
        semantics.testTagsAsResourceId = true
    }
}
