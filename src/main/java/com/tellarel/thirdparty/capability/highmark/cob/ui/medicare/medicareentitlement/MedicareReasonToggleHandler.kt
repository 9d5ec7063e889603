/*
 * Handles a change to the end stage renal disease checkbox by building a new page state from the
 * current one and writing it to the view model. Checking the box clears the age choice, and every
 * change clears the error. The disability date is kept only while disability is selected. The
 * model's next-action check runs after the write.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement

import androidx.compose.runtime.State
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType

class MedicareReasonToggleHandler(
    private val model: MedicareViewModel,
    private val state: State<MedicareEntitlementPageState>
): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // For example, with age true, checking the box gives age false; unchecking it leaves age
        // as it was.
        val newAge = if (checked) {
            false
        } else {
            state.value.medicareEntitlementReasonField.isAgeChecked
        }
        val newReasonField = state.value.medicareEntitlementReasonField.copy(
            isAgeChecked = newAge,
            isEndStageRenalDiseaseChecked = checked,
            errorType = ErrorType.NONE
        )

        // The disability date is reset unless disability is selected.
        val newDisabilityDate = if (!state.value.medicareEntitlementReasonField.isDisabilityChecked) {
            DisabilityDateField()
        } else {
            state.value.disabilityDateField
        }

        model.medicareEntitlementPageState.value = state.value.copy(
            medicareEntitlementReasonField = newReasonField,
            disabilityDateField = newDisabilityDate
        )

        model.isMedicareEntitlementPageNextActionEnabled()
    }
}
