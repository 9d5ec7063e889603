/*
 * A reusable semantics block that enables testTagsAsResourceId, letting external UI automation
 * locate Compose test tags via resource IDs.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TobaccoTestTagSemanticsSix : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
