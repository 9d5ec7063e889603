/*
 * Semantics block that sets designInfoProvider to the nested layout's Measurer; the body matches
 * DesignInfoSetter, and only the measurer it receives differs.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

internal class NestedDesignInfoSetter(private val nestedMeasurer: Measurer) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver : SemanticsPropertyReceiver) {
        receiver.designInfoProvider = nestedMeasurer;
        return
    }
}
