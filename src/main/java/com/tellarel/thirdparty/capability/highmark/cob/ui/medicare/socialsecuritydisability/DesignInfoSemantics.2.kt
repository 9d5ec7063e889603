package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.socialsecuritydisability

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block that exposes the constraint measurer to tooling.
 */
class DesignInfoSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Design info for this layout is read through this semantics property.
        semantics.designInfoProvider = measurer
    }
}
