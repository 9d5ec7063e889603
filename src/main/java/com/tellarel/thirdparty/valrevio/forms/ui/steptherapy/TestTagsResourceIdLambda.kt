/*
 * Holds a semantics lambda that sets testTagsAsResourceId to true. The form heading uses it so its
 * test tag shows up as a resource ID.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
internal object TestTagsResourceIdLambda {
    val instance: (SemanticsPropertyReceiver) -> Unit = { it.testTagsAsResourceId = true }
}
