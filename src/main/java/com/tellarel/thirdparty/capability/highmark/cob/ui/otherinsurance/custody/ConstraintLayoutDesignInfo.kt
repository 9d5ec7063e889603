/*
 * Semantics lambda that hands a ConstraintLayout Measurer to the node it is applied to.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class ConstraintLayoutDesignInfo(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.run {
            // The measurer becomes the node's design info provider, read through the semantics
            // tree.
            designInfoProvider = measurer
        }
    }
}
