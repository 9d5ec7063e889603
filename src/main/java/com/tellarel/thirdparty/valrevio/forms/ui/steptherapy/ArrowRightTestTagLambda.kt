/*
 * Holds one stored semantics lambda that sets testTagsAsResourceId to true, so test tags on the
 * modified node show up as resource IDs for UI automation.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
internal object ArrowRightTestTagLambda {
    val instance: (SemanticsPropertyReceiver) -> Unit = { it.testTagsAsResourceId = true }
}
