/*
 * A semantics receiver function that marks its node so that test tags are published as resource
 * identifiers.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Exposes test tags as resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal object FormFieldTestTagsEnabler : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The flag is inherited by descendants, so one application here covers every tagged child
        // beneath this node.
        semantics.testTagsAsResourceId = true
    }
}
