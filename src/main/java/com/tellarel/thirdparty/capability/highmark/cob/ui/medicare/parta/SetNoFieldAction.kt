/*
 * Click handler that selects "No" for Part A: it copies the field with flags (false, true) and
 * error NONE, and replaces both date fields with fresh defaults. Then it asks the model to
 * re-check whether Next is allowed.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.parta

import androidx.compose.runtime.State
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType

/**
 * Sets the Part A field button to "No".
 */
class SetNoFieldAction(
    private val model: MedicareViewModel,
    private val state: State<PartAPageState>,
) : () -> Unit {
    override fun invoke() {
        val partAField = state.value.partAField

        // Tapping an already selected "No" writes no state and skips the re-check.
        if (!partAField.isNo) {
            model.partAPageState.value = state.value.copy(
                partAField = partAField.copy(false, true, ErrorType.NONE),
                effectiveDateField = EffectiveDateField(),
                terminationDateField = TerminationDateField(),
            )

            model.isPartAPageNextActionAllowed()
        }
    }
}
