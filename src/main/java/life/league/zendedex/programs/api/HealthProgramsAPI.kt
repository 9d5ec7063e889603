/*
 * Declares the health-programs socket contract. Each method maps to one message, named by a
 * companion constant. Request classes pass that name to the MessageRequest constructor and name
 * their payload keys with Moshi @Json annotations. Reads return Flow<Outcome<...>>, while start,
 * dismiss and quit are suspend functions returning one Outcome. Every request class except the
 * carousel one carries a version field that defaults to 1.
 */
package life.league.zendedex.programs.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import life.league.networking.socket.MessageRequest
import life.league.zendedex.activities.legacy.models.CustomFields
import life.league.zendedex.programs.models.ActiveOptInCampaignLimitInfoResponse
import life.league.zendedex.programs.models.HealthProgramDetailsResponse
import life.league.zendedex.programs.models.HealthProgramStart
import life.league.zendedex.programs.models.HealthPrograms
import life.league.zendedex.programs.models.HealthProgramsCarousels
import life.league.zendedex.programs.models.HealthProgramsCategories

/**
 * The socket messages of the health programs: the library's programs, carousels and categories,
 * and the member's opt-in limit. The requests' JSON adapters are the generated ones beside this
 * file.
 */
interface HealthProgramsAPI {

    fun getHealthGoalProgram(request: GetHealthGoalProgramRequest): Flow<Outcome<HealthProgramDetailsResponse>>

    suspend fun startHealthGoalProgram(request: StartHealthGoalProgramRequest): Outcome<HealthProgramStart>

    fun getHealthGoalPrograms(request: GetHealthGoalProgramsRequest): Flow<Outcome<HealthPrograms>>

    fun getUserHealthGoalPrograms(request: GetUserHealthGoalProgramsRequest): Flow<Outcome<HealthPrograms>>

    fun getHealthProgramCuratedCarousels(request: GetHealthProgramCuratedCarouselsRequest): Flow<Outcome<HealthProgramsCarousels>>

    /**
     * Takes no argument; the implementation sends the categories message with an empty payload.
     */
    fun getHealthProgramCategories(): Flow<Outcome<HealthProgramsCategories>>

    fun getActiveOptInCampaignLimitInfo(): Flow<Outcome<ActiveOptInCampaignLimitInfoResponse>>

    /**
     * Takes only the id. No request class exists for this message, so the caller's implementation
     * must build the payload itself.
     */
    suspend fun dismissSuggestedHealthProgram(programId: String): Outcome<Empty>

    suspend fun quitHealthGoalProgram(request: QuitHealthGoalProgramRequest): Outcome<Empty>

    /**
     * By default this serialises with keys program_id and version, the latter set to 1. The Kotlin
     * property is named id, but its JSON key is program_id.
     */
    @JsonClass(generateAdapter = true)
    data class GetHealthGoalProgramRequest(
        @Json(name = "program_id") val id: String,
        val version: Int = 1,
    ) : MessageRequest(GET_HEALTH_GOAL_PROGRAM)

    /** The library's programs, or those of one category when [categoryId] is given. */
    @JsonClass(generateAdapter = true)
    data class GetHealthGoalProgramsRequest(
        @Json(name = "category_id") val categoryId: String? = null,
        val version: Int = 1,
    ) : MessageRequest(GET_HEALTH_GOAL_PROGRAMS)

    /** The carousels of one kind: [TYPE_CURATED] or [TYPE_SUGGESTED]. */
    @JsonClass(generateAdapter = true)
    data class GetHealthProgramCuratedCarouselsRequest(
        val type: String,
    ) : MessageRequest(GET_HEALTH_PROGRAM_CURATED_CAROUSELS)

    /**
     * Its only field is version, so the payload carries no program or user id.
     */
    @JsonClass(generateAdapter = true)
    data class GetUserHealthGoalProgramsRequest(
        val version: Int = 1,
    ) : MessageRequest(GET_USER_HEALTH_GOAL_PROGRAMS)

    /**
     * Keyed by user_program_id, not by the program_id that the start and details requests use.
     */
    @JsonClass(generateAdapter = true)
    data class QuitHealthGoalProgramRequest(
        @Json(name = "user_program_id") val userProgramId: String,
        val version: Int = 1,
    ) : MessageRequest(QUIT_HEALTH_GOAL_PROGRAM)

    /**
     * customFields is nullable with a null default and goes out under the key
     * campaign_custom_fields. programId uses the same program_id key as the details request.
     */
    @JsonClass(generateAdapter = true)
    data class StartHealthGoalProgramRequest(
        @Json(name = "program_id") val programId: String,
        @Json(name = "campaign_custom_fields") val customFields: CustomFields? = null,
        val version: Int = 1,
    ) : MessageRequest(START_HEALTH_GOAL_PROGRAM)

    /**
     * These strings are the message names sent on the wire. Both the request classes and
     * DefaultHealthProgramsAPI refer to them, so changing a value changes the message sent.
     */
    companion object {
        const val GET_HEALTH_GOAL_PROGRAM = "get_health_goal_program"
        const val GET_HEALTH_GOAL_PROGRAMS = "get_health_goal_programs"
        const val GET_HEALTH_PROGRAM_CURATED_CAROUSELS = "get_health_program_curated_carousels"
        const val GET_HEALTH_GOAL_PROGRAM_CATEGORIES = "get_health_goal_program_categories"
        const val GET_USER_HEALTH_GOAL_PROGRAMS = "get_user_health_goal_programs"
        const val QUIT_HEALTH_GOAL_PROGRAM = "quit_health_goal_program"
        const val START_HEALTH_GOAL_PROGRAM = "start_health_goal_program"
        const val GET_ACTIVE_OPT_IN_CAMPAIGN_LIMIT_INFO = "get_active_opt_in_campaign_limit_info"
        const val DISMISS_SUGGESTED_HEALTH_PROGRAM = "dismiss_suggested_health_program"
        // TYPE_CURATED and TYPE_SUGGESTED are the values for
        // GetHealthProgramCuratedCarouselsRequest.type. That field is a plain String, so any other
        // value also compiles.
        const val TYPE_CURATED = "curated"
        const val TYPE_SUGGESTED = "suggested"
    }
}
