package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import com.tellarel.thirdparty.capability.highmark.cob.model.OtherInsuranceAndMedicareData
import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model.MemberInfoResponse
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model.PlansResponse

/**
 * Combines the three API results into a single tuple.
 */
class CombineResultsLambda {
    /**
     * Combines three API results into a tuple.
     *
     * @param plansResult Plans result
     * @param cobResult COB result
     * @param memberResult Member info result
     * @return Triple of all three results
     */
    suspend operator fun invoke(
        plansResult: NetworkResult<PlansResponse>,
        cobResult: NetworkResult<OtherInsuranceAndMedicareData>,
        memberResult: NetworkResult<MemberInfoResponse>
    ): Triple<
        NetworkResult<PlansResponse>,
        NetworkResult<OtherInsuranceAndMedicareData>,
        NetworkResult<MemberInfoResponse>
    > {
        // Order is fixed as plans, COB, member. CombinedResultCollector reads first, second and
        // third in that order, so swapping arguments mixes up the results. Failed results are
        // kept, not filtered.
        return Triple(plansResult, cobResult, memberResult)
    }
}
