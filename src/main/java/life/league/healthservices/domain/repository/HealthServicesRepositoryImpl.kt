/*
 * Adapts the health services API to the repository interface, returning Outcome values. Some calls
 * unwrap one field of a successful response (the services list, the unread count) or map it to a
 * domain model, and return a Failure unchanged. HSA enrollment turns a success response into
 * Success(Empty) or a Failure, depending on its flag and message. The only state is the injected
 * api.
 */
package life.league.healthservices.domain.repository

import javax.inject.Inject
import life.league.healthservices.api.HealthServicesApi
import life.league.healthservices.api.models.BackgroundInfoResponse
import life.league.healthservices.api.models.DemographicsResponse
import life.league.healthservices.api.models.EBillRegistrationRequest
import life.league.healthservices.api.models.HealthServiceModel
import life.league.healthservices.api.models.HsaEnrollmentRequest
import life.league.healthservices.api.models.toEnrollmentData
import life.league.healthservices.domain.models.HsaEnrollmentData
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class HealthServicesRepositoryImpl @Inject constructor(private val api: HealthServicesApi) : HealthServicesRepository {

    private companion object {
        /**
         * Compared exactly against the response message in enrollHsaMember. A response with this
         * message counts as success even when its success flag is not true.
         */
        const val HSA_ENROLL_IN_PROGRESS_MESSAGE = "HSA-ENROLLINPROG"
    }

    override suspend fun getHealthServices(): Outcome<List<HealthServiceModel>> {

        // Only the services list is kept from a successful response, and a Failure is returned as
        // the same object.
        return when (val outcome = api.getHealthServices()) {
            is Success -> {
                Success(outcome.response.services)
            }
            is Failure -> outcome
        }
    }

    override suspend fun getUnreadMessagesCount(): Outcome<Int> {

        return when (val outcome = api.getUnreadMessagesCount()) {
            is Success -> {
                Success(outcome.response.unreadMessageCount)
            }
            is Failure -> outcome
        }
    }

    /**
     * Demographics and background info are returned exactly as the API gives them, with no
     * unwrapping.
     */
    override suspend fun getUserDemographics(): Outcome<DemographicsResponse> = api.getUserAndDependents()

    override suspend fun getUserBackgroundInfo(): Outcome<BackgroundInfoResponse> = api.getBackgroundInfo()

    override suspend fun submitBackgroundInfo(response: BackgroundInfoResponse): Outcome<BackgroundInfoResponse> {
        return api.submitBackgroundInfo(response)
    }

    override suspend fun getHsaEligibility(): Outcome<HsaEnrollmentData> {
        return when (val response = api.getHSAEligibility()) {
            is Success -> {
                // Maps the eligibility response into the parcelable domain model.
                Success(response.response.toEnrollmentData())
            }
            is Failure -> response
        }
    }

    override suspend fun enrollHsaMember(request: HsaEnrollmentRequest): Outcome<Empty> {
         // The check is success == true, so a false or null flag fails unless the message is the
         // in-progress code.
         return when (val response = api.enrollHSAMember(request)) {
            is Success -> {
                // An enrollment that is still in progress also counts as success
                if (response.response.success == true || response.response.message == HSA_ENROLL_IN_PROGRESS_MESSAGE) {
                    Success(Empty)
                } else {
                    // An API call that succeeded but was rejected by these checks becomes a
                    // Failure carrying the server's message text.
                    Failure("${response.response.message} -> is not a valid success message")
                }
            }
            is Failure -> response
        }
    }

    override suspend fun submitEBillRegistration(request: EBillRegistrationRequest): Outcome<Empty> {
        // The Empty payload needs no mapping, so the API outcome passes straight through.
        return api.submitEBillRegistration(request)
    }
}
