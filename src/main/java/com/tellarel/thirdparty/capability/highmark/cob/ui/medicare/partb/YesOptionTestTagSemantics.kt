/*
 * Turns on testTagsAsResourceId for a semantics node, so Compose test tags show up as resource ids
 * to UI automation; one shared instance serves all callers.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partb

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class YesOptionTestTagSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }

    companion object {
        val instance = YesOptionTestTagSemantics()
    }
}
