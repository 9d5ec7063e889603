package com.tellarel.thirdparty.capability.highmark.communicationpreferences.network

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.TermsAndConditionsModel
import retrofit2.Response
import retrofit2.http.GET

/** The paperless terms and conditions on the content host. */
interface CPTCAPI {
    @GET("content/communication-preferences/terms-and-conditions.json")
    suspend fun fetchTermsandConds(): Response<TermsAndConditionsModel>
}
