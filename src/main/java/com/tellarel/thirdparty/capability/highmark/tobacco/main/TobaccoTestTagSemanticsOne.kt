/*
 * A singleton lambda for semantics modifiers that enables testTagsAsResourceId, exposing Compose
 * test tags to UI automation as resource IDs.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TobaccoTestTagSemanticsOne : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
