/*
 * Semantics block that turns on testTagsAsResourceId, so Compose test tags under this node are
 * exposed as Android resource IDs to UI test tooling.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class EnableTestTagResourceIds : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        val instance = EnableTestTagResourceIds()
    }
}
