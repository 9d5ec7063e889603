/*
 * Supplies the semantics block for the heading content, marking the node so test tags are exposed
 * as resource IDs.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.ui.main

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class PcpLibraryTestTagsSemantics : (SemanticsPropertyReceiver) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
    companion object {
        /**
         * The heading modifier reuses this single instance.
         */
        internal val INSTANCE = PcpLibraryTestTagsSemantics()
    }
}
