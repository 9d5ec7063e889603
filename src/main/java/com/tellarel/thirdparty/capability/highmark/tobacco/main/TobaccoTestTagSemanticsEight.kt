/*
 * A reusable semantics lambda that enables testTagsAsResourceId, so UI automation tools see
 * Compose test tags as resource IDs.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TobaccoTestTagSemanticsEight : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
