/*
 * Submit handler that flags missing medication name and diagnosis, then requests a partner token
 * only when both are present.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

class OnSubmitClick(
    private val viewModel: MedicationFormViewModel,
) : () -> Unit {

    override fun invoke() {

        // Trimming makes whitespace-only input count as empty. Both checks run, so both errors can
        // show at once.
        if (viewModel.medicationName.trim().isEmpty()) {
            viewModel.medicationNameError.value = true
        }
        if (viewModel.diagnosis.trim().isEmpty()) {
            viewModel.diagnoseError.value = true
        }
        // Skipped while showProgress is true, so a second click cannot start another request.
        if (viewModel.medicationName.trim().isNotEmpty() && viewModel.diagnosis.trim()
                .isNotEmpty() && !viewModel.showProgress.value
        ) {
            viewModel.requestPartnerToken(
                2
            )
        }
    }
}
