/*
 * Semantics block that exposes a ConstraintLayout Measurer as the node's designInfoProvider, so
 * design-time tooling can read constraint information from the laid-out node.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.socialsecuritydisability

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoSemantics(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
