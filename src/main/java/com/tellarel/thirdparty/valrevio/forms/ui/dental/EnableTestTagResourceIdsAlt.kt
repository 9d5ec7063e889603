/*
 * Sets testTagsAsResourceId to true exactly as EnableTestTagResourceIds does, exposing test tags
 * as resource IDs, but as a separate class with its own shared instance.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class EnableTestTagResourceIdsAlt : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        val instance = EnableTestTagResourceIdsAlt()
    }
}
