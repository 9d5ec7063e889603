/*
 * Semantics block that sets the held Measurer as the receiving node's designInfoProvider; the
 * measurer is fixed at construction and reused on every invocation.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoProviderLambda(
    val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider = measurer
    }
}
