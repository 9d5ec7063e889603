/*
 * Semantics receiver lambda that enables testTagsAsResourceId, making Compose test tags readable
 * by Android tooling as resource IDs.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal val testTagsResourceIdSetter9: SemanticsPropertyReceiver.() -> Unit = {
    testTagsAsResourceId = true
}
