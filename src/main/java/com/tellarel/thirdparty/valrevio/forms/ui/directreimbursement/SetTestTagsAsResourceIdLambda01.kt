/*
 * Semantics block turning on testTagsAsResourceId, exposing test tags under its node to UI
 * Automator as resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import kotlin.jvm.internal.Lambda

class SetTestTagsAsResourceIdLambda01 : Lambda<Unit>(1),
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTagsAsResourceId = true
    }

    /**
     * Stateless, so one shared instance serves every call.
     */
    companion object {
        @JvmField

        val INSTANCE: SetTestTagsAsResourceIdLambda01 = SetTestTagsAsResourceIdLambda01()
    }
}
