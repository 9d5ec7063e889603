/*
 * Maps each HealthProgramsRepository call onto one HealthProgramsAPI request, building the request
 * object from the call's arguments. Most results pass through unchanged. Two flows are reshaped
 * with map: program details unwrap the response's healthProgram, and the opt-in limit copies three
 * response fields into ActiveOptInCampaignLimitInfo. In both, a Failure passes through with its
 * errorResponse. Suspend calls return a single Outcome rather than a flow, and no state is kept,
 * so every call or property read builds a fresh request.
 */
package life.league.zendedex.programs.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.zendedex.programs.api.HealthProgramsAPI
import life.league.zendedex.programs.api.HealthProgramsAPI.Companion.TYPE_CURATED
import life.league.zendedex.programs.api.HealthProgramsAPI.Companion.TYPE_SUGGESTED
import life.league.zendedex.programs.models.ActiveOptInCampaignLimitInfo
import life.league.zendedex.activities.legacy.models.CustomFields
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.zendedex.programs.models.HealthProgramStart
import life.league.zendedex.programs.models.HealthPrograms
import life.league.zendedex.programs.models.HealthProgramsCarousels
import life.league.zendedex.programs.models.HealthProgramsCategories

/** Reads the health programs through the socket [healthProgramsAPI]. */
class DefaultHealthProgramsRepository(
    private val healthProgramsAPI: HealthProgramsAPI,
) : HealthProgramsRepository {

    /**
     * A getter, not a stored flow: each read asks the API again with the suggested type, while
     * getCuratedCarousels sends the curated type to the same endpoint.
     */
    override val suggestedCarousels: Flow<Outcome<HealthProgramsCarousels>>
        get() = healthProgramsAPI.getHealthProgramCuratedCarousels(
            HealthProgramsAPI.GetHealthProgramCuratedCarouselsRequest(TYPE_SUGGESTED)
        )

    override fun getCuratedCarousels(): Flow<Outcome<HealthProgramsCarousels>> =
        healthProgramsAPI.getHealthProgramCuratedCarousels(
            HealthProgramsAPI.GetHealthProgramCuratedCarouselsRequest(TYPE_CURATED)
        )

    override fun getHealthProgramsCategories(): Flow<Outcome<HealthProgramsCategories>> =
        healthProgramsAPI.getHealthProgramCategories()

    /**
     * The when covers only Success and Failure, so those are the Outcome cases handled here;
     * Success swaps the wrapper response for its healthProgram field.
     */
    override fun getHealthProgramDetails(programId: String): Flow<Outcome<HealthProgramDetails>> =
        healthProgramsAPI.getHealthGoalProgram(HealthProgramsAPI.GetHealthGoalProgramRequest(programId)).map { outcome ->
            when (outcome) {
                is Success -> Success(outcome.response.healthProgram)
                is Failure -> Failure(outcome.errorResponse)
            }
        }

    /**
     * customFields may be null and is put into the start request as given.
     */
    override suspend fun addHealthProgramToJourney(programId: String, customFields: CustomFields?): Outcome<HealthProgramStart> =
        healthProgramsAPI.startHealthGoalProgram(HealthProgramsAPI.StartHealthGoalProgramRequest(programId, customFields))

    override fun getAllHealthPrograms(): Flow<Outcome<HealthPrograms>> =
        healthProgramsAPI.getHealthGoalPrograms(HealthProgramsAPI.GetHealthGoalProgramsRequest())

    /**
     * Same endpoint as getAllHealthPrograms; only the categoryId in the request differs, the
     * all-programs request leaving it at its default.
     */
    override fun getHealthProgramsCategory(categoryId: String): Flow<Outcome<HealthPrograms>> =
        healthProgramsAPI.getHealthGoalPrograms(HealthProgramsAPI.GetHealthGoalProgramsRequest(categoryId))

    override fun getHealthProgramsInProgress(): Flow<Outcome<HealthPrograms>> =
        healthProgramsAPI.getUserHealthGoalPrograms(HealthProgramsAPI.GetUserHealthGoalProgramsRequest())

    /**
     * Delegates to getCuratedCarousels, so the home feed and the library send the same curated
     * request.
     */
    override fun getCuratedHealthProgramsCarouselsForHomeFeed(): Flow<Outcome<HealthProgramsCarousels>> =
        getCuratedCarousels()

    /**
     * Copies numberOfEnrolledPrograms, maxProgramsLimit and programLimitModel from the response
     * into the domain model; failures keep their errorResponse.
     */
    override fun getActiveOptInCampaignLimitInfo(): Flow<Outcome<ActiveOptInCampaignLimitInfo>> =
        healthProgramsAPI.getActiveOptInCampaignLimitInfo().map { outcome ->
            when (outcome) {
                is Success -> Success(
                    outcome.response.run { ActiveOptInCampaignLimitInfo(numberOfEnrolledPrograms, maxProgramsLimit, programLimitModel) }
                )
                is Failure -> Failure(outcome.errorResponse)
            }
        }

    /**
     * The API's success payload is dropped: callers only learn that the dismissal went through, as
     * Success(Unit).
     */
    override suspend fun dismissSuggestedHealthProgram(programId: String): Outcome<Unit> =
        when (val outcome = healthProgramsAPI.dismissSuggestedHealthProgram(programId)) {
            is Success -> Success(Unit)
            is Failure -> Failure(outcome.errorResponse)
        }

    /**
     * Takes userProgramId rather than the programId the other calls take, and returns the API's
     * Empty outcome as is.
     */
    override suspend fun leaveHealthProgram(userProgramId: String): Outcome<Empty> =
        healthProgramsAPI.quitHealthGoalProgram(HealthProgramsAPI.QuitHealthGoalProgramRequest(userProgramId))
}
