/*
 * Starts the COB flow behind a progress indicator. If the partner token is valid, it combines
 * retrieval and demographics data on the background dispatcher and parses each result. When the
 * group number is "NA" (any letter case), plans data is combined as well. If demographics parsing
 * fails, it offers a retry dialog. If the token is not valid, it shows a dialog that closes the
 * flow.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import android.util.Pair
import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

internal suspend fun MainViewModel.startCobFlow() {
    showProgress()

    if (isPartnerTokenValid()) {
        if (COBLibrary.groupNumber.equals("NA", true)) {
            // combine runs its block only after every source has emitted once, and again on each
            // later emission, so parsing and hideProgress can repeat.
            combine(
                plansDataFlow(),
                mainRepository.getCOBRetrieve(token = COBLibrary.token),
                demographicsDataFlow()
            ) { plansData, cobRetrieveData, demographicsData ->
                parseCOBRetrieveData(cobRetrieveData)

                val demographicsDataParseResult = parseDemographicsData(demographicsData)

                hideProgress()

                if (!demographicsDataParseResult) {
                    showRetryDemographicsDataErrorDialog("Failed to retrieve demographics data")
                }
            }.flowOn(backgroundDispatcher).collect()
        } else {
            combine(
                mainRepository.getCOBRetrieve(token = COBLibrary.token),
                demographicsDataFlow()
            ) { cobRetrieveData, demographicsData ->
                Pair(cobRetrieveData, demographicsData)
            }.flowOn(backgroundDispatcher).collect {
                parseCOBRetrieveData(it.first)

                val demographicsDataParseResult = parseDemographicsData(it.second)

                hideProgress()

                if (!demographicsDataParseResult) {
                    showRetryDemographicsDataErrorDialog("Failed to retrieve demographics data")
                }
            }
        }
    } else {
        // Progress is hidden here too, so the indicator does not stay up behind the error dialog.
        hideProgress()
        showCloseCOBFlowErrorDialog("Failed to retrieve partner token")
    }
}
