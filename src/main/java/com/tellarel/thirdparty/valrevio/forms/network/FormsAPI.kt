/*
 * Declares the Retrofit suspend endpoints for the forms, member, plan and attachment calls. Each
 * call sends an Authorization header and a brandUbk header, and Retrofit leaves out the brandUbk
 * header when it is null. Most calls also send an Accept header that defaults to application/json.
 * Results come back as raw Response objects, so callers check the status themselves or pass the
 * Response to handleSuccess and handleApiError.
 */
package com.tellarel.thirdparty.valrevio.forms.network

import com.tellarel.thirdparty.valrevio.forms.model.AttachmentsResponse
import com.tellarel.thirdparty.valrevio.forms.model.COBEligibility
import com.tellarel.thirdparty.valrevio.forms.model.MemberHealthServicesResponse
import com.tellarel.thirdparty.valrevio.forms.model.MemberInfoResponse
import com.tellarel.thirdparty.valrevio.forms.model.PDFFormsResponse
import com.tellarel.thirdparty.valrevio.forms.model.PlanDetailsResponse
import com.tellarel.thirdparty.valrevio.forms.model.PlansResponse
import com.tellarel.thirdparty.valrevio.forms.model.PreFilledPDFFormsResponse
import com.tellarel.thirdparty.valrevio.forms.model.SubmitAPIResponseModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface FormsAPI {

    /**
     * acceptType has a default but sits before parameters that have none, so a caller that wants
     * the default must pass ubk and formType by name.
     */
    @GET("v1/members/forms-library/forms")
    suspend fun getPDFForms(
        @Header("Authorization") authToken: String,
        @Header("Accept") acceptType: String = "application/json",
        @Header("brandUbk") ubk: String?,
        @Query("formType") formType: String
    ): Response<PDFFormsResponse>

    @GET("v1/members/demographics/profile")
    suspend fun getMemberInfo(
        @Header("Authorization") authToken: String,
        @Header("brandUbk") ubk: String?,
        @Header("Accept") acceptType: String = "application/json"
    ): Response<MemberInfoResponse>

    @GET("v2/members/coordination-of-benefits/eligibility")
    suspend fun getCobEligibility(
        @Header("Authorization") authToken: String,
        @Header("brandUbk") ubk: String?,
        @Header("Accept") acceptType: String = "application/json",
        @Query("groupNumber") groupNumber: String
    ): Response<COBEligibility>

    /**
     * planYear defaults to "all", so a caller can ask for every plan year without naming one.
     */
    @GET("v1/members/benefits/plans")
    suspend fun getMemberPlans(
        @Header("Authorization") authToken: String,
        @Header("brandUbk") ubk: String?,
        @Header("Accept") acceptType: String = "application/json",
        @Query("planYear") planYear: String = "all"
    ): Response<PlansResponse>

    @GET("v1/members/benefits/plan/detail")
    suspend fun getPlanDetails(
        @Header("Authorization") authToken: String,
        @Header("brandUbk") ubk: String?,
        @Header("Accept") acceptType: String = "application/json",
        @Query("planYear") planYear: String,
        @Query("groupNumber") groupNumber: String,
        @Query("planType") planType: String,
        @Query("productNumber") productNumber: String
    ): Response<PlanDetailsResponse>

    /**
     * This is the only call that sends neither an Accept header nor any query.
     */
    @GET("v1/members/health/services")
    suspend fun getMemberHealthServices(
        @Header("Authorization") authToken: String,
        @Header("brandUbk") ubk: String?
    ): Response<MemberHealthServicesResponse>

    /**
     * formName fills the {formName} path segment, and Retrofit URL-encodes it by default. The
     * request body is sent as given, with no converter applied.
     */
    @POST("v1/members/forms-library/{formName}/submit")
    suspend fun submitFormData(
        @Header("Authorization") authToken: String,
        @Header("brandUbk") ubk: String?,
        @Header("Accept") acceptType: String = "application/json",
        @Path("formName") formName: String,
        @Body requestBody: RequestBody
    ): Response<SubmitAPIResponseModel>

    /**
     * Both formName and groupNumber are required query values; Retrofit rejects a null for either
     * at call time.
     */
    @GET("v1/members/forms-library/prefill-pdf")
    suspend fun getPreFillPDFForms(
        @Header("Authorization") authToken: String,
        @Header("brandUbk") ubk: String?,
        @Header("Accept") acceptType: String = "application/json",
        @Query("formName") formName: String,
        @Query("groupNumber") groupNumber: String
    ): Response<PreFilledPDFFormsResponse>

    @Multipart
    @POST("v1/members/messages/attachment")
    suspend fun uploadAttachment(
        @Header("Authorization") authToken: String,
        @Header("brandUbk") ubk: String?,
        @Header("Accept") acceptType: String = "application/json",
        @Part file: MultipartBody.Part
    ): Response<AttachmentsResponse>
}
