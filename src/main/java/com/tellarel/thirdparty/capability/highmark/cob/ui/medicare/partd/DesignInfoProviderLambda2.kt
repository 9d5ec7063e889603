/*
 * Semantics block that assigns its constructor-supplied Measurer to the node's designInfoProvider
 * property each time it runs, leaving other semantics untouched.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoProviderLambda2(
    val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider = measurer
    }
}
