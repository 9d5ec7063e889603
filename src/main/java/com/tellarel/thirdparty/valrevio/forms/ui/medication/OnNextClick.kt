/*
 * Handles the Next button on a three-step form that the view model's uiState tracks. Each
 * successful step increments uiState and rewrites textLabel.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

class OnNextClick(
    private val viewModel: MedicationFormViewModel,
) : () -> Unit {

    override fun invoke() {
        if (viewModel.uiState == 1) {
            // If name, id and date of birth are all empty, the click does nothing.
            if (viewModel.memberName.isNotEmpty() || viewModel.memberId.isNotEmpty() || viewModel.dateOfBirth.isNotEmpty()) {
                if (viewModel.phoneNumber.isEmpty()) {
                    viewModel.memberPhoneNumberError.value = false
                    viewModel.isPhoneErrorType = 1
                    viewModel.memberPhoneNumberError.value = true
                } else if (viewModel.phoneNumber.length < 10) {
                    viewModel.memberPhoneNumberError.value = false
                    viewModel.isPhoneErrorType = 2
                    viewModel.memberPhoneNumberError.value = true
                } else {
                    viewModel.memberPhoneNumberError.value = false
                    // For example, uiState goes from 1 to 2, and the label becomes "2 of 3".
                    viewModel.uiState += 1
                    viewModel.textLabel = "${viewModel.uiState} of 3"
                }
            }
        } else if (viewModel.uiState == 2) {
            // Step 2 advances only when the view model's own screen2Validations check passes.
            if (viewModel.screen2Validations()) {
                viewModel.uiState += 1
                viewModel.textLabel = "${viewModel.uiState} of 3"
            }
        }
    }
}
