/*
 * Handles each demographics response by parsing it through MainViewModel, hiding progress, and on
 * failure choosing a dialog from the model's shared retry counter.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model.MemberInfoResponse
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class DemographicsCollector(
    private val model: MainViewModel
) : FlowCollector<NetworkResult<MemberInfoResponse>> {

    override suspend fun emit(response: NetworkResult<MemberInfoResponse>) {
        val success = model.parseDemographicsData(response)
        model.hideProgress()

        if (!success) {
            // With maxRetry 2 and retryCount at 0, the first two failures show the retry dialog
            // and raise the count to 1 and then 2, and the third failure shows the close dialog.
            if (model.retryCount < model.maxRetry) {
                model.showRetryDemographicsDataErrorDialog(
                    "Failed to retrieve demographics data"
                )
                model.retryCount++
            } else {
                model.showCloseCOBFlowErrorDialog(
                    "Failed to retrieve demographics data"
                )
            }
        }
    }
}
