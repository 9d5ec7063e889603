/*
 * Declares the suspend calls the health services features use, each returning an Outcome. Several
 * of them narrow or reshape the API's replies.
 */
package life.league.healthservices.domain.repository

import life.league.healthservices.api.models.BackgroundInfoResponse
import life.league.healthservices.api.models.DemographicsResponse
import life.league.healthservices.api.models.EBillRegistrationRequest
import life.league.healthservices.api.models.HealthServiceModel
import life.league.healthservices.api.models.HsaEnrollmentRequest
import life.league.healthservices.domain.models.HsaEnrollmentData
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

/**
 * The member's health services, messages, demographics and HSA enrollment, as
 * HealthServicesRepositoryImpl serves them.
 */
interface HealthServicesRepository {
    suspend fun getHealthServices(): Outcome<List<HealthServiceModel>>

    /**
     * Returns only an Int, where the API returns a whole MessagingUnreadCountResponse with ids.
     */
    suspend fun getUnreadMessagesCount(): Outcome<Int>

    suspend fun getUserDemographics(): Outcome<DemographicsResponse>

    suspend fun getUserBackgroundInfo(): Outcome<BackgroundInfoResponse>

    suspend fun submitBackgroundInfo(response: BackgroundInfoResponse): Outcome<BackgroundInfoResponse>

    /**
     * Returns HsaEnrollmentData rather than the API's HsaEligibilityResponse.
     */
    suspend fun getHsaEligibility(): Outcome<HsaEnrollmentData>

    /**
     * Returns Empty, so callers do not see the success and message fields of the API's
     * HsaEnrollmentResponse.
     */
    suspend fun enrollHsaMember(request: HsaEnrollmentRequest): Outcome<Empty>

    suspend fun submitEBillRegistration(request: EBillRegistrationRequest): Outcome<Empty>
}
