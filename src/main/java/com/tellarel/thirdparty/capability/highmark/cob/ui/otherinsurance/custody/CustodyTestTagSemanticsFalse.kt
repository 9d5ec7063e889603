/*
 * Holds a shared semantics block, reached through INSTANCE, that sets testTagsAsResourceId to
 * true, so test tags in the subtree are reported as resource ids.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

class CustodyTestTagSemanticsFalse : (SemanticsPropertyReceiver) -> Unit {
    companion object {
        val INSTANCE = CustodyTestTagSemanticsFalse()
    }
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }
}
