package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement

import androidx.compose.runtime.State
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType

/**
 * Change handler for the age reason, as the age checkbox's handler in MedicareAgeCheckboxContent:
 * checking age clears disability and end-stage renal disease, unchecking leaves them.
 */
class AgeReasonToggleHandler(
    private val model: MedicareViewModel,
    private val state: State<MedicareEntitlementPageState>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        val reasonField = state.value.medicareEntitlementReasonField
        model.medicareEntitlementPageState.value = state.value.copy(
            medicareEntitlementReasonField = reasonField.copy(
                isAgeChecked = checked,
                isDisabilityChecked = reasonField.isDisabilityChecked && !checked,
                isEndStageRenalDiseaseChecked = reasonField.isEndStageRenalDiseaseChecked && !checked,
                errorType = ErrorType.NONE
            ),
            disabilityDateField = DisabilityDateField()
        )
        model.isMedicareEntitlementPageNextActionEnabled()
    }
}
