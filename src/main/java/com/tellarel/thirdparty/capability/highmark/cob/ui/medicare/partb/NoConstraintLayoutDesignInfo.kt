/*
 * Wraps a ConstraintLayout Measurer as a semantics lambda that, when invoked, sets it as the
 * receiver's design info provider.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partb

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class NoConstraintLayoutDesignInfo(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
