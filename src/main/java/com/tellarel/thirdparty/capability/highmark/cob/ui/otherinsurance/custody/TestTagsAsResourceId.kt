/*
 * Semantics lambda that turns on testTagsAsResourceId, so test tags in this subtree appear as view
 * resource IDs to UI Automator tests.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal object TestTagsAsResourceId : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }
}
