/*
 * Semantics block for the ZIP code input that sets testTagsAsResourceId, exposing its test tag as
 * a resource id.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object ZipCodeInputTagSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
