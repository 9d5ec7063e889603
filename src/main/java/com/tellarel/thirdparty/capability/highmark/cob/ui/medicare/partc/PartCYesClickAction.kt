/*
 * Click handler for the Part C "Yes" radio option: unless Yes is already selected, it stores a
 * copy of the page state with Yes checked, No unchecked and the error cleared. It then calls
 * isPartCPageNextActionAllowed.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc

import androidx.compose.runtime.State
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType

class PartCYesClickAction(
    private val model: MedicareViewModel,
    private val state: State<PartCPageState>
) : () -> Unit {
    override fun invoke() {
        state.value.partCField.run {
            if (!isYes) {
                // Inside run, copy is partCField's own copy; the detail fields are kept as
                // entered, unlike the No action.
                model.partCPageState.value =
                    state.value.copy(
                        partCField = copy(
                            isYes = true,
                            isNo = false,
                            errorType = ErrorType.NONE
                        )
                    )
                model.isPartCPageNextActionAllowed()
            }
        }
    }
}
