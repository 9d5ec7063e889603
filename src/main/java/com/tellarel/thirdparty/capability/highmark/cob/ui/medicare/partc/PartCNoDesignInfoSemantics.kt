/*
 * Semantics block that, applied via a semantics modifier, sets the supplied ConstraintLayout
 * Measurer as the node's design info provider.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class PartCNoDesignInfoSemantics(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
