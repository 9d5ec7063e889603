/*
 * Back action: lowers uiState by one but never below 1, then rewrites textLabel, so page 2 becomes
 * "1 of 3".
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

class DecrementUiStateAction(private val model: MedicationFormViewModel) : () -> Unit {
    override fun invoke() {
        if (model.uiState != 1) model.uiState -= 1
        model.textLabel = "${model.uiState} of 3"
    }
}
