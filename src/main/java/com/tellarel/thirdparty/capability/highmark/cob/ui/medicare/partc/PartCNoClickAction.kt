/*
 * Click handler for the Part C "No" radio option. Unless No is already selected, it stores a copy
 * of the page state in the view model with No checked, Yes unchecked and the error cleared. The
 * five detail fields are replaced with new default instances. Only after that store does it call
 * isPartCPageNextActionAllowed on the model.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc

import androidx.compose.runtime.State
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType

class PartCNoClickAction(
    private val model: MedicareViewModel,
    private val state: State<PartCPageState>
) : () -> Unit {
    override fun invoke() {
        state.value.partCField.run {
            // A tap on an already-selected No changes nothing and skips the call to the model.
            if (!isNo) {
                model.partCPageState.value =
                    state.value.copy(
                        partCField = copy(
                            isYes = false,
                            isNo = true,
                            errorType = ErrorType.NONE
                        ),
                        // Reset all other data
                        insuranceCompanyNameField = InsuranceCompanyNameField(),
                        policyNumberField = PolicyNumberField(),
                        groupNumberField = GroupNumberField(),
                        effectiveDateField = EffectiveDateField(),
                        terminationDateField = TerminationDateField()
                    )
                model.isPartCPageNextActionAllowed()
            }
        }
    }
}
