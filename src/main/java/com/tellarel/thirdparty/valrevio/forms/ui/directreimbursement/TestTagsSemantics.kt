package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/** A testTagsAsResourceId semantic modifier. */
internal class TestTagsSemantics private constructor() : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Exposes test tags in this subtree as resource ids, so UI automation can look elements up
        // by tag.
        semantics.testTagsAsResourceId = true
    }

    companion object {
        /** A shared instance of a testTagsAsResourceId semantic modifier. */
        val instance: (SemanticsPropertyReceiver) -> Unit = TestTagsSemantics()
    }
}
