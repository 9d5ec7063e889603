/*
 * Checks the drug name on submit: a blank or whitespace-only name sets the error flag, otherwise a
 * partner token is requested.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

class DrugNameSubmitAction(val viewModel: StepTherapyViewModel) : () -> Unit {
    override fun invoke() {
        if (viewModel.drugName.trim().isEmpty()) {
            viewModel.drugNameError = true
        } else if (!viewModel.showProgress.value) {
            viewModel.requestPartnerToken(2)
        }
    }
}
