/*
 * Semantics block that sets the node's designInfoProvider to the given Measurer, so the layout's
 * design information can be read through that node's semantics.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoProviderSemantics(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.designInfoProvider = this.measurer

    }
}
