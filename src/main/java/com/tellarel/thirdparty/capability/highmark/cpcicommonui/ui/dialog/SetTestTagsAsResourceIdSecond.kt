package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setTestTagsAsResourceId

private class SetTestTagsAsResourceIdSecond : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Exposes test tags as resource IDs so UI Automator can locate these nodes.
        semantics.setTestTagsAsResourceId(true)
    }
}
