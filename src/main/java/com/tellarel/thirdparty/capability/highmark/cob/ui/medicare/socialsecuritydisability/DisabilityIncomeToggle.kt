/*
 * Click handler that selects the disability income answer. It stores a copied page state in the
 * view model and then asks the model to recheck the next action.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.socialsecuritydisability

import androidx.compose.runtime.State
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType

internal class DisabilityIncomeToggle(
    private val model: MedicareViewModel,
    private val state: State<SocialSecurityDisabilityPageState>,
) : Function0<Unit> {
    override fun invoke() {
        val currentPageState = state.value
        val disabilityIncomeField = currentPageState.disabilityIncomeField
        // Selecting an answer that is already selected does nothing, so there is no state write
        // and no recheck.
        if (disabilityIncomeField.isYes) return

        model.socialSecurityDisabilityPageState.value =
            currentPageState.copy(
                disabilityIncomeField = disabilityIncomeField.copy(true, false, ErrorType.NONE),
            )
        model.isSocialSecurityDisabilityPageNextActionEnabled()
    }
}
