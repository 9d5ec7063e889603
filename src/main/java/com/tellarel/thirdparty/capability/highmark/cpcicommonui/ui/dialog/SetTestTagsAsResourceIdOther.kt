package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setTestTagsAsResourceId

private class SetTestTagsAsResourceIdOther : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Makes test tags readable as resource IDs for UI Automator.
        semantics.setTestTagsAsResourceId(true)
    }
}
