/*
 * Holds one shared semantics block, reached through INSTANCE, that turns on testTagsAsResourceId
 * so test tags in this subtree appear as resource ids to UI automation.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

class CustodyTestTagSemantics : (SemanticsPropertyReceiver) -> Unit {
    companion object {
        val INSTANCE = CustodyTestTagSemantics()
    }
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }
}
