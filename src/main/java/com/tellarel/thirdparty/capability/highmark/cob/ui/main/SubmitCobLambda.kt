/*
 * Sends the shared form data as a JSON COB update and passes the repository's result to the
 * caller's emit callback. The shared FormSubmitData.apiSubmitData object is changed in place
 * before serialising, so the group number it sends is COBLibrary's value at the moment of the
 * call.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import com.tellarel.thirdparty.capability.highmark.cob.model.FormSubmitData
import com.tellarel.thirdparty.capability.highmark.cob.model.OtherInsuranceAndMedicareData
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Submits COB data to the API.
 */
class SubmitCobLambda(
    private val model: MainViewModel
) {
    /**
     * Submits COB data and emits the response.
     *
     * @param emit Callback to emit the response to the collector
     */
    suspend operator fun invoke(
        emit: suspend (NetworkResult<OtherInsuranceAndMedicareData>) -> Unit
    ) {
        // This write must come before toJson, or the JSON body would not carry the current group
        // number.
        FormSubmitData.apiSubmitData.groupNumber = COBLibrary.groupNumber

        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(OtherInsuranceAndMedicareData::class.java)
        val json = adapter.toJson(FormSubmitData.apiSubmitData)

        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())

        // Unlike the member-info request, the token is passed here without a "Bearer " prefix.
        val response = model.mainRepository.updateCOB(
            COBLibrary.token,
            requestBody
        )
        emit(response)
    }
}
