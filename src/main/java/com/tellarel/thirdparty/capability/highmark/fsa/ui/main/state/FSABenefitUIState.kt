/*
 * Represents the benefits load as loading, success or error; because the interface is sealed, a
 * when over these three cases needs no else branch.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.state

import com.tellarel.thirdparty.capability.highmark.fsa.data.model.BenefitsInformationContent
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.error.ThryveErrorState

sealed interface FSABenefitUIState {
    object FSALoading : FSABenefitUIState
    /**
     * Success may still carry null content, so callers must handle an empty result here.
     */
    data class FSADataSuccess(val benefitsInformationContent: BenefitsInformationContent?) :
        FSABenefitUIState

    data class FSAError(val fsaErrorState: ThryveErrorState?) : FSABenefitUIState
}
