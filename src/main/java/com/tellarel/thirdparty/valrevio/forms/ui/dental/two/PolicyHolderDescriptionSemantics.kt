/*
 * Semantics block for the policy-holder description paragraph that exposes test tags as resource
 * ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.two

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal val PolicyHolderDescriptionSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTagsAsResourceId = true
}
