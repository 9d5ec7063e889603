/*
 * Semantics block that sets the given ConstraintLayout Measurer as the design-info provider of the
 * node it is applied to, for the Retired row.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.employmentstatus

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class RetiredRowDesignInfo(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.setDesignInfoProvider(measurer)
    }
}
