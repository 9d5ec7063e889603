/*
 * Semantics block that sets testTagsAsResourceId to true, so test tags in that node's subtree
 * appear to UI automation as resource ids; the companion keeps one shared instance.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.employmentstatus

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

class RetiredRowTestTags : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        with(p1) {
            testTagsAsResourceId = true
        }
    }

    companion object {
        val instance = RetiredRowTestTags()
    }
}
