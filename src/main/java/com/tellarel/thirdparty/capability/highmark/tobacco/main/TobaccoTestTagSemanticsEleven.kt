/*
 * A singleton semantics block that sets testTagsAsResourceId, exposing test tags in this subtree
 * as view resource IDs for automation.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TobaccoTestTagSemanticsEleven : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
