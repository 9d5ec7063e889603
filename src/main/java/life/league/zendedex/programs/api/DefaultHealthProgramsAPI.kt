/*
 * Turns each HealthProgramsAPI call into one socket message on api. The six reads return a Flow
 * from sendAndReceiveCachedAndSocketData. Start, dismiss and quit suspend on sendAndReceiveData
 * and return a single Outcome. Calls that take a MessageRequest pass the whole object, which
 * carries its own message name and fields. The two parameterless reads and dismiss pass a
 * message-name constant from HealthProgramsAPI's companion together with a JSONObject built here.
 */
package life.league.zendedex.programs.api

import kotlinx.coroutines.flow.Flow
import life.league.core.repository.UserRepository
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveCachedAndSocketData
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.zendedex.programs.api.HealthProgramsAPI.Companion.DISMISS_SUGGESTED_HEALTH_PROGRAM
import life.league.zendedex.programs.api.HealthProgramsAPI.Companion.GET_ACTIVE_OPT_IN_CAMPAIGN_LIMIT_INFO
import life.league.zendedex.programs.api.HealthProgramsAPI.Companion.GET_HEALTH_GOAL_PROGRAM_CATEGORIES
import life.league.zendedex.programs.models.ActiveOptInCampaignLimitInfoResponse
import life.league.zendedex.programs.models.HealthProgramDetailsResponse
import life.league.zendedex.programs.models.HealthProgramStart
import life.league.zendedex.programs.models.HealthPrograms
import life.league.zendedex.programs.models.HealthProgramsCarousels
import life.league.zendedex.programs.models.HealthProgramsCategories
import org.json.JSONObject

/**
 * Sends the health programs messages over the app's socket API; reads come cached first, then
 * live. The REST [healthProgramsDataSource] and the [userRepository] are the ones the app's
 * modules hand in.
 */
class DefaultHealthProgramsAPI(
    private val api: API,
    private val healthProgramsDataSource: HealthProgramsDataSource,
    private val userRepository: UserRepository,
) : HealthProgramsAPI {

    override fun getHealthGoalProgram(request: HealthProgramsAPI.GetHealthGoalProgramRequest): Flow<Outcome<HealthProgramDetailsResponse>> =
        api.sendAndReceiveCachedAndSocketData(request)

    /**
     * Suspends until the one reply arrives and returns it as a single Outcome, not a Flow.
     */
    override suspend fun startHealthGoalProgram(request: HealthProgramsAPI.StartHealthGoalProgramRequest): Outcome<HealthProgramStart> =
        api.sendAndReceiveData(request)

    override fun getHealthGoalPrograms(request: HealthProgramsAPI.GetHealthGoalProgramsRequest): Flow<Outcome<HealthPrograms>> =
        api.sendAndReceiveCachedAndSocketData(request)

    override fun getUserHealthGoalPrograms(request: HealthProgramsAPI.GetUserHealthGoalProgramsRequest): Flow<Outcome<HealthPrograms>> =
        api.sendAndReceiveCachedAndSocketData(request)

    override fun getHealthProgramCuratedCarousels(request: HealthProgramsAPI.GetHealthProgramCuratedCarouselsRequest): Flow<Outcome<HealthProgramsCarousels>> =
        api.sendAndReceiveCachedAndSocketData(request)

    /**
     * No request class exists for this message, so the name constant is sent with an empty
     * JSONObject. The payload has no fields, not even version.
     */
    override fun getHealthProgramCategories(): Flow<Outcome<HealthProgramsCategories>> =
        api.sendAndReceiveCachedAndSocketData(GET_HEALTH_GOAL_PROGRAM_CATEGORIES, JSONObject())

    /**
     * Same shape as the categories read: the constant name with an empty payload.
     */
    override fun getActiveOptInCampaignLimitInfo(): Flow<Outcome<ActiveOptInCampaignLimitInfoResponse>> =
        api.sendAndReceiveCachedAndSocketData(GET_ACTIVE_OPT_IN_CAMPAIGN_LIMIT_INFO, JSONObject())

    /**
     * The payload is built by hand. For example, programId "p1" gives {"program_id":"p1"}. Unlike
     * the request classes, no version field is added.
     */
    override suspend fun dismissSuggestedHealthProgram(programId: String): Outcome<Empty> =
        api.sendAndReceiveData(DISMISS_SUGGESTED_HEALTH_PROGRAM, JSONObject().put("program_id", programId))

    /**
     * Passes the request whole, so user_program_id and version come from its fields.
     */
    override suspend fun quitHealthGoalProgram(request: HealthProgramsAPI.QuitHealthGoalProgramRequest): Outcome<Empty> =
        api.sendAndReceiveData(request)
}
