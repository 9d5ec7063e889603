/*
 * Submits COB data from the main view model. It shows progress and checks the partner token. With
 * a valid token it collects the submission flow and opens the Rockstar screen or an error dialog;
 * otherwise it shows a close-flow error dialog.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import android.util.Log
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import kotlinx.coroutines.flow.flowOn

suspend fun MainViewModel.submitCobDataSuspend() {
    showProgress()
    if (isPartnerTokenValid()) {
        // flowOn moves only the upstream submission work to backgroundDispatcher, so the UI calls
        // in collect still run in the caller's context.
        cobSubmissionDataFlow()
            .flowOn(backgroundDispatcher)
            .collect {
                // Progress is hidden for every emitted result, before the branch on its type.
                hideProgress()
                when (it) {
                    is NetworkResult.Success -> {
                        val cobResponseModel = it.data
                        // A success whose otherInsuranceSource is empty is still reported as a
                        // failed submission.
                        if (cobResponseModel.otherInsuranceSource.isNotEmpty()) {
                            // go to the Rockstar screen
                            showRockStarScreen()
                        } else showDismissErrorDialog("Failed to submit cob data")
                    }
                    is NetworkResult.Error -> {
                        Log.d("EXC", it.error.errorMessage)
                        showDismissErrorDialog("Failed to submit cob data")
                    }
                }
            }
    } else {
        // With an invalid token no submission is attempted, so progress must be hidden here
        // instead.
        hideProgress()
        showCloseCOBFlowErrorDialog(message = "Failed to retrieve partner token")
    }
}
