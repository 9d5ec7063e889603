/*
 * Semantics block for the required-field error text that exposes its Compose test tags as resource
 * ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.two

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal val FieldRequiredErrorSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTagsAsResourceId = true
}
