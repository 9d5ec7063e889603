/*
 * Function object that sets a semantics receiver's designInfoProvider to the Measurer passed in.
 * This exposes that measurer's layout design information through the semantics tree.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class MotherDesignInfoSemantics(private val measurer: Measurer): Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
