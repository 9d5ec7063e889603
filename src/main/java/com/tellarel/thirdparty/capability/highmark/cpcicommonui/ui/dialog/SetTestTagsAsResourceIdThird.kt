/*
 * Same test-tag switch, but the experimental opt-in is on the whole class rather than on invoke;
 * the behavior is the same.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
private class SetTestTagsAsResourceIdThird : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }
}
