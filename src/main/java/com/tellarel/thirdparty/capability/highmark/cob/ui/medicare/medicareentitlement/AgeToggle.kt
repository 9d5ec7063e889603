/*
 * Handles a checkbox toggle for the Medicare entitlement reason by writing a new page state to the
 * view model. The value passed in becomes isDisabilityChecked, errorType is cleared, and the
 * disability date field is reset. The model's next-action check runs afterwards.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement

import androidx.compose.runtime.State
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType

class AgeToggle(
    private val model: MedicareViewModel,
    private val state: State<MedicareEntitlementPageState>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val isAgeChecked = state.value.medicareEntitlementReasonField.isAgeChecked
        var newIsAgeChecked = isAgeChecked
        // When the value is true, isAgeChecked is forced to false. When it is false, isAgeChecked
        // keeps the value that was read.
        if (value) {
            newIsAgeChecked = false
        }
        model.medicareEntitlementPageState.value = state.value.copy(
            medicareEntitlementReasonField = state.value.medicareEntitlementReasonField.copy(
                isDisabilityChecked = value,
                errorType = ErrorType.NONE,
                isAgeChecked = newIsAgeChecked
            ),
            disabilityDateField = DisabilityDateField()
        )
        model.isMedicareEntitlementPageNextActionEnabled()
    }
}
