/*
 * Semantics block that turns on testTagsAsResourceId, so test tags under the modified node are
 * exposed as resource ids to UI test tools.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object MotherTestTagSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
