/*
 * Publishes the given constraint-layout Measurer as the node's designInfoProvider so design
 * tooling can query the layout information that the measurer computed.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
