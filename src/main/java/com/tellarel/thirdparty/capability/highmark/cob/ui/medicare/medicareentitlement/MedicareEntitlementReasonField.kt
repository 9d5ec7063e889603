package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

/**
 * Why was your Medicare issued under your Social Security number?
 * At least one field must be selected.
 */
data class MedicareEntitlementReasonField(
    var isAgeChecked: Boolean = false,
    var isDisabilityChecked: Boolean = false,
    var isEndStageRenalDiseaseChecked: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE
) : FormField {

    /**
     * Any one of the three boxes is enough. errorType is neither read nor set here, so the caller
     * has to store the returned value.
     */
    override fun validate(): ErrorType =
        when (isAgeChecked || isDisabilityChecked || isEndStageRenalDiseaseChecked) {
            true -> ErrorType.NONE
            false -> ErrorType.SELECTION_IS_REQUIRED
        }
}
