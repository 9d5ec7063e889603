package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setTestTagsAsResourceId

private class SetTestTagsAsResourceId : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Lets UI Automator tests find these composables by test tag as a resource ID.
        semantics.setTestTagsAsResourceId(true)
    }
}
