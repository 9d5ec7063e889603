/*
 * Dismiss handler for the API error dialog. It hides the dialog, clears whichever failure flags
 * are set, and may call onRetry.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

private class OnApiErrorDismiss(
    private val viewModel: MedicationFormViewModel,
    private val onRetry: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        viewModel.showAPIErrorDialog = false
        // After a token failure, it retries only when the failed call was not a submit. It then
        // resets isSubmitAPI in either case.
        if (viewModel.isGetTokenAPIFailed) {
            viewModel.isGetTokenAPIFailed = false
            if (!viewModel.isSubmitAPI) {
                onRetry.invoke()
            }
            viewModel.isSubmitAPI = false
        }
        // A member-info failure always triggers onRetry.
        if (viewModel.isGetMemberInfoAPIFailed) {
            viewModel.isGetMemberInfoAPIFailed = false
            onRetry.invoke()
        }
    }
}
