/*
 * Receiver lambda for a semantics block that enables testTagsAsResourceId, so test tags become
 * resource IDs.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal val testTagsResourceIdSetter4: SemanticsPropertyReceiver.() -> Unit = {
    testTagsAsResourceId = true
}
