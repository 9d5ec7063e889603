/*
 * Semantics lambda that sets testTagsAsResourceId to true, so descendant testTag values serve as
 * resource IDs for external UI test frameworks.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagsAsResourceIdToggle : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
                semantics.testTagsAsResourceId = true
    }
}
