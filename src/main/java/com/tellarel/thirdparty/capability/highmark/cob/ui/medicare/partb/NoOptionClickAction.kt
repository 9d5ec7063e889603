/*
 * Handles a tap on the No option by writing a new Part B page state with No selected, the error
 * cleared and both date fields reset, then asking the view model to recheck Next.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partb

import androidx.compose.runtime.State
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType

internal class NoOptionClickAction(private val viewModel: MedicareViewModel, private val state: State<PartBPageState>) : Function0<Unit> {
    override fun invoke() {
        val partBField = state.value.partBField
        // Tapping No while it is already selected changes nothing and skips the recheck.
        if (!partBField.isNo) {
            // The date fields are replaced with fresh default instances, so any dates entered
            // earlier are dropped.
            viewModel.partBPageState.value =
                state.value.copy(
                    partBField = partBField.copy(
                        isYes = false,
                        isNo = true,
                        errorType = ErrorType.NONE
                    ),
                    effectiveDateField = EffectiveDateField(),
                    terminationDateField = TerminationDateField(),
                )
            // This runs after the state write, so any check it makes of partBPageState sees the
            // new selection.
            viewModel.isPartBPageNextActionAllowed()
        }
    }
}
