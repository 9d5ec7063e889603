/*
 * A reusable semantics block that publishes the given ConstraintLayout Measurer as a node's
 * designInfoProvider, so design-info queries on that node reach the measurer.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DentalFormSemanticsLambda(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
