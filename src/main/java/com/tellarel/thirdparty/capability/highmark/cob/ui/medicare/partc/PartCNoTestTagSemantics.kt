/*
 * Semantics block that turns on testTagsAsResourceId, so test tags in this node's subtree are
 * exposed as resource ids; reused through one shared instance.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

class PartCNoTestTagSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * testTagsAsResourceId is an experimental Compose UI API, so this opt-in is needed to compile.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }

    companion object {
        val instance = PartCNoTestTagSemantics()
    }
}
