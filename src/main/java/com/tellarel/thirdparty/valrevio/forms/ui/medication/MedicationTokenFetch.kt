package com.tellarel.thirdparty.valrevio.forms.ui.medication

import com.tellarel.thirdparty.valrevio.forms.FormsLibrary

// Fetches the partner token, then runs the follow-up action: 1 loads member info, 2 submits the form
internal suspend fun medicationTokenFetch(
    id: Int,
    model: MedicationFormViewModel
) {

    val token = FormsLibrary.component.getPartnerToken("highmark")

    if (token.isSuccess) {

        // The token is set before the follow-up action is started, so that action finds it already
        // stored.
        FormsLibrary.token = token.getOrThrow()

        // An id other than 1 or 2 only stores the token.
        when (id) {
            1 -> model.getMemberInfo()
            2 -> model.submitForm()
        }

    } else {
        // When the token call fails, the spinner is stopped and the error dialog is raised.
        // Nothing is loaded or submitted.
        model.isGetTokenAPIFailed = true
        model.showProgress.value = false
        model.showAPIErrorDialog = true
    }
}
