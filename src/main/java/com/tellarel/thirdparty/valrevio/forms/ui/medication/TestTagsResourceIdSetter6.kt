/*
 * Turns on testTagsAsResourceId when applied as a semantics block, mapping Compose test tags onto
 * Android resource IDs.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal val testTagsResourceIdSetter6: SemanticsPropertyReceiver.() -> Unit = {
    testTagsAsResourceId = true
}
