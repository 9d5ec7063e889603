package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import android.util.Pair
import com.tellarel.thirdparty.capability.highmark.cob.model.OtherInsuranceAndMedicareData
import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model.MemberInfoResponse
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult

/**
 * Zips COB and demographics results into a pair.
 */
class ZipCobDemographicsLambda {
    /**
     * Zips COB and demographics results.
     *
     * @param cobResult COB result
     * @param memberResult Member info result
     * @return Pair of COB and member results
     */
    suspend operator fun invoke(
        cobResult: NetworkResult<OtherInsuranceAndMedicareData>,
        memberResult: NetworkResult<MemberInfoResponse>
    ): Pair<NetworkResult<OtherInsuranceAndMedicareData>, NetworkResult<MemberInfoResponse>> {
        // This is android.util.Pair, not kotlin.Pair. It holds COB first and member second, and
        // failed results are kept.
        return Pair(cobResult, memberResult)
    }
}
