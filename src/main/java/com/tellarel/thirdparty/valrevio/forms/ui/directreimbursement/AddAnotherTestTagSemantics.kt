/*
 * Stores a semantics block that turns on testTagsAsResourceId, so UI tests can see test tags as
 * resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object AddAnotherTestTagSemantics {

    val instance: SemanticsPropertyReceiver.() -> Unit = { testTagsAsResourceId = true }
}
