/*
 * Turns on testTagsAsResourceId for the given semantics receiver, which maps the Compose test tags
 * under it to resource IDs that UI tests can query.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagsAsResourceIdBinder : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
                semantics.testTagsAsResourceId = true
    }
}
