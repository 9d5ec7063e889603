/*
 * Stores a semantics block that turns on testTagsAsResourceId, and ArrowRightIconSingleton applies
 * it to the arrow icon's node.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object ArrowRightTestTagSemantics {

    val instance: SemanticsPropertyReceiver.() -> Unit = { testTagsAsResourceId = true }
}
