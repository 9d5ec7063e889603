/*
 * Handles one combined emission of plans, COB and member results by passing each to MainViewModel
 * parsers in a fixed order, and the plans result decides whether the other two are processed at
 * all.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import com.tellarel.thirdparty.capability.highmark.cob.model.OtherInsuranceAndMedicareData
import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model.MemberInfoResponse
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model.PlansResponse
import kotlinx.coroutines.flow.FlowCollector

class CombinedResultCollector(
    private val model: MainViewModel
) : FlowCollector<Triple<
    NetworkResult<PlansResponse>,
    NetworkResult<OtherInsuranceAndMedicareData>,
    NetworkResult<MemberInfoResponse>
>> {

    override suspend fun emit(value: Triple<
        NetworkResult<PlansResponse>,
        NetworkResult<OtherInsuranceAndMedicareData>,
        NetworkResult<MemberInfoResponse>
    >) {
        val planSuccess = model.parsePlansData(value.first)

        // A failed plans parse skips the COB and member results entirely and shows the close-flow
        // dialog rather than a retry dialog.
        if (!planSuccess) {
            model.hideProgress()
            model.showCloseCOBFlowErrorDialog("Failed to retrieve group number")
            return
        }

        // The COB parse outcome is not checked, and progress is hidden before any demographics
        // retry dialog appears.
        model.parseCOBRetrieveData(value.second)
        val demographicsSuccess = model.parseDemographicsData(value.third)
        model.hideProgress()

        if (!demographicsSuccess) {
            model.showRetryDemographicsDataErrorDialog("Failed to retrieve demographics data")
        }
    }
}
