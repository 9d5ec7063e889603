/*
 * Semantics block for the back-arrow icon that turns on testTagsAsResourceId, exposing test tags
 * under it as resource ids to UI automation tools.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object IconTestTagSemantics : (SemanticsPropertyReceiver) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
