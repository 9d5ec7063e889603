/*
 * Semantics property lambda that sets testTagsAsResourceId to true, exposing the node's test tags
 * as resource IDs.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal val testTagsResourceIdSetter7: SemanticsPropertyReceiver.() -> Unit = {
    testTagsAsResourceId = true
}
