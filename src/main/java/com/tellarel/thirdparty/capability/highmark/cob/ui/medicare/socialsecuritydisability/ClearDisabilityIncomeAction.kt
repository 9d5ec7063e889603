/*
 * Handles a tap on the disability income "no" option. When "no" isn't already selected, it marks
 * the field, resets both date fields to their defaults, and publishes the new page state through
 * the view model. It then asks the model to re-evaluate the next action.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.socialsecuritydisability

import androidx.compose.runtime.State
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType

class ClearDisabilityIncomeAction(private val model: MedicareViewModel, private val state: State<SocialSecurityDisabilityPageState>) : () -> Unit {
    override fun invoke() {
        val pageState = state.value
        val disabilityIncomeField = pageState.disabilityIncomeField

        // A repeated tap on an already chosen "no" does nothing, so no redundant state write
        // happens.
        if (!disabilityIncomeField.isNo) {
            // The arguments are passed by position, so their order must match
            // DisabilityIncomeField's constructor.
            val currentDisabilityIncomeField = disabilityIncomeField.copy(false, true, ErrorType.NONE)

            // Selecting "no" resets the dependent date fields
            model.socialSecurityDisabilityPageState.value = state.value
                .copy(
                    disabilityIncomeField = currentDisabilityIncomeField,
                    effectiveDateField = EffectiveDateField(),
                    endDateField = EndDateField(),
                )

            model.isSocialSecurityDisabilityPageNextActionEnabled()
        }
    }
}
