/*
 * Semantics block that turns on testTagsAsResourceId for the node it receives, so test tags appear
 * as resource ids.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagsResourceIdLambda2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTagsAsResourceId = true
    }
}
