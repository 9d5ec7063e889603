/*
 * A semantics function object that sets testTagsAsResourceId, so test tags below it appear as
 * resource ids; a single shared copy sits in instance.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

class TestTagResourceIdSetter : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTagsAsResourceId = true
    }

    companion object {
        val instance = TestTagResourceIdSetter()
    }
}
