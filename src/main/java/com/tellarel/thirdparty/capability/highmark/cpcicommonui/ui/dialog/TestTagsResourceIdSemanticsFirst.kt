/*
 * A stateless semantics block that turns on testTagsAsResourceId, so test tags under this node are
 * exposed as resource ids.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal object TestTagsResourceIdSemanticsFirst : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(centerMap: SemanticsPropertyReceiver) {
        centerMap.testTagsAsResourceId = true
    }
}
