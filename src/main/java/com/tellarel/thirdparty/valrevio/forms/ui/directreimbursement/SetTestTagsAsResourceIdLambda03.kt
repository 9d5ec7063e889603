/*
 * Marks a semantics receiver so test tags in its subtree reach UI Automator as resource ids.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import kotlin.jvm.internal.Lambda

class SetTestTagsAsResourceIdLambda03 : Lambda<Unit>(1),
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTagsAsResourceId = true
    }

    /**
     * No captured values, so a single INSTANCE is reused.
     */
    companion object {
        @JvmField

        val INSTANCE: SetTestTagsAsResourceIdLambda03 = SetTestTagsAsResourceIdLambda03()
    }
}
