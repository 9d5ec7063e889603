/*
 * Semantics block that registers the given ConstraintLayout Measurer as the node's
 * designInfoProvider, which exposes that layout's information through the semantics tree.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

internal class DesignInfoSetter(private val measurer: Measurer) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver : SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer;
        return
    }
}
