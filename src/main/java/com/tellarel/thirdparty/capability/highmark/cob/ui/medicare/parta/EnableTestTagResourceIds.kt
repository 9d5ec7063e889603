/*
 * Semantics block that sets testTagsAsResourceId to true, so test tags in the modified subtree are
 * exposed as resource IDs to UI test tools; one shared instance serves every caller.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.parta

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Enables the test tag resource IDs.
 */
internal class EnableTestTagResourceIds : (SemanticsPropertyReceiver) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        val instance = EnableTestTagResourceIds()
    }
}
