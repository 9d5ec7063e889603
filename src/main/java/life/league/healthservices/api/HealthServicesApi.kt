/*
 * Declares the service's Retrofit endpoints, with paths relative to the client's base URL. Each
 * suspend call wraps its reply in Outcome.
 */
package life.league.healthservices.api

import life.league.healthservices.api.models.BackgroundInfoResponse
import life.league.healthservices.api.models.DemographicsResponse
import life.league.healthservices.api.models.EBillRegistrationRequest
import life.league.healthservices.api.models.HealthServicesResponse
import life.league.healthservices.api.models.HsaEligibilityResponse
import life.league.healthservices.api.models.HsaEnrollmentRequest
import life.league.healthservices.api.models.HsaEnrollmentResponse
import life.league.healthservices.api.models.MessagingUnreadCountResponse
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The health services REST API (built by HealthServices.initialize on the token-exchange client).
 */
interface HealthServicesApi {
    /**
     * The repository exposes this reply as a list of HealthServiceModel.
     */
    @GET("health-services")
    suspend fun getHealthServices(): Outcome<HealthServicesResponse>

    @GET("messaging/unread-count")
    suspend fun getUnreadMessagesCount(): Outcome<MessagingUnreadCountResponse>

    /**
     * A single call returns the member together with their dependents.
     */
    @GET("demographics")
    suspend fun getUserAndDependents(): Outcome<DemographicsResponse>

    @GET("background-info")
    suspend fun getBackgroundInfo(): Outcome<BackgroundInfoResponse>

    /**
     * Uses the same path as the GET. The body is serialized by the client's converter, and the
     * stored info comes back.
     */
    @POST("background-info")
    suspend fun submitBackgroundInfo(@Body response: BackgroundInfoResponse): Outcome<BackgroundInfoResponse>

    @GET("hsa/eligibility")
    suspend fun getHSAEligibility(): Outcome<HsaEligibilityResponse>

    /**
     * The reply carries success and message, but the repository's enrollHsaMember returns only
     * Empty.
     */
    @POST("hsa/enrollment")
    suspend fun enrollHSAMember(@Body request: HsaEnrollmentRequest): Outcome<HsaEnrollmentResponse>

    /**
     * No reply body is expected, hence Empty.
     */
    @POST("ebill/registration")
    suspend fun submitEBillRegistration(@Body request: EBillRegistrationRequest): Outcome<Empty>
}
