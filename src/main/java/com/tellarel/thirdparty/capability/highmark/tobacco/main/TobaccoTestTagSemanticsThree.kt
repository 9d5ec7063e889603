/*
 * A singleton semantics configuration that sets testTagsAsResourceId, making Compose test tags
 * discoverable as resource IDs during UI automation.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TobaccoTestTagSemanticsThree : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
