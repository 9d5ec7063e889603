/*
 * Hides the API error dialog, then for each failed-request flag still set, clears that flag and
 * runs the callback.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

class ApiErrorDismissAction(val viewModel: StepTherapyViewModel, val callback: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        viewModel.showAPIErrorDialog = false;
        if (viewModel.isGetTokenAPIFailed) {
            viewModel.isGetTokenAPIFailed = false;
            viewModel.isSubmitAPI = false;
            callback()
        }
        // This is not an else-if, so when both flags are set the callback runs twice.
        if (viewModel.isGetMemberInfoAPIFailed) {
            viewModel.isGetMemberInfoAPIFailed = false;
            callback()
        }
    }
}
