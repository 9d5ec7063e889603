package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/** Semantics block of [MedicationFormScreen] that exposes test tags as resource ids. */
private class TestTagsResourceIdFirst : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        // Makes testTag values visible to UI Automator as Android resource ids.
        receiver.testTagsAsResourceId = true
    }

    companion object {
        /**
         * Stateless, so one shared instance serves every use.
         */
        internal val instance = TestTagsResourceIdFirst()
    }
}
