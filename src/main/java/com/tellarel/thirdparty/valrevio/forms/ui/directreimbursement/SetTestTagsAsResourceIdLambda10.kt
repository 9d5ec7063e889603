/*
 * Enables resource-id exposure of test tags for the semantics node passed in and everything
 * beneath it.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import kotlin.jvm.internal.Lambda

class SetTestTagsAsResourceIdLambda10 : Lambda<Unit>(1),
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTagsAsResourceId = true
    }

    /**
     * Kept as one static instance since there is nothing to capture.
     */
    companion object {
        @JvmField

        val INSTANCE: SetTestTagsAsResourceIdLambda10 = SetTestTagsAsResourceIdLambda10()
    }
}
