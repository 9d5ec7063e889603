/*
 * A stateless semantics block that sets testTagsAsResourceId to true, so test tags in this node's
 * subtree appear as resource ids.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal object TestTagsResourceIdSemanticsFifth : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(bounds: SemanticsPropertyReceiver) {
        bounds.testTagsAsResourceId = true
    }
}
