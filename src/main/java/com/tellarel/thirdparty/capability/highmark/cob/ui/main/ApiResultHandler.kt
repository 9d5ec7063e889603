/*
 * Stores the data from a successful retrieval in the shared form submission data. If the call
 * failed, it logs the error message under the "COB" tag.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import android.util.Log
import com.tellarel.thirdparty.capability.highmark.cob.model.FormSubmitData
import com.tellarel.thirdparty.capability.highmark.cob.model.OtherInsuranceAndMedicareData
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult

internal suspend fun handleApiResult(apiResult: NetworkResult<OtherInsuranceAndMedicareData>) {
    when (apiResult) {
        is NetworkResult.Success -> {
            val data = apiResult.data

            // This replaces any earlier value. A failed call leaves the stored value as it was.
            FormSubmitData.apiRetrievedData = data
        }
        is NetworkResult.Error -> {
            Log.d("COB", apiResult.error.errorMessage)
        }
    }
}
