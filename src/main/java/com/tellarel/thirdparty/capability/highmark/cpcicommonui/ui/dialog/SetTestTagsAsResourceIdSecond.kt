/*
 * Applied as a semantics lambda, it turns on testTagsAsResourceId, so UI tests can find
 * composables in this subtree by their test tags.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

private class SetTestTagsAsResourceIdSecond : Function1<SemanticsPropertyReceiver, Unit> {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }
}
