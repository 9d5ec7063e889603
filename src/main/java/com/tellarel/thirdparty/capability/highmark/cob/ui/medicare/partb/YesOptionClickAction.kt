/*
 * Handles a tap on the Yes option by writing a state with Yes selected and the error cleared, then
 * asking the view model to recheck Next.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partb

import androidx.compose.runtime.State
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType

internal class YesOptionClickAction(private val viewModel: MedicareViewModel , private val state: State<PartBPageState>) : Function0<Unit> {
    override fun invoke() {
        val partBField = state.value.partBField
        // Repeated taps on an already selected Yes do nothing, and, unlike the No action, any
        // entered dates are kept.
        if (!partBField.isYes) {
            viewModel.partBPageState.value = state.value.copy(
                partBField = partBField.copy(
                    isYes = true,
                    isNo = false,
                    errorType = ErrorType.NONE
                )
            )
            viewModel.isPartBPageNextActionAllowed()
        }
    }
}
