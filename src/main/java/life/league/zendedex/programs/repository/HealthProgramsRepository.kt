package life.league.zendedex.programs.repository

import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import life.league.zendedex.programs.models.ActiveOptInCampaignLimitInfo
import life.league.zendedex.activities.legacy.models.CustomFields
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.zendedex.programs.models.HealthProgramStart
import life.league.zendedex.programs.models.HealthPrograms
import life.league.zendedex.programs.models.HealthProgramsCarousels
import life.league.zendedex.programs.models.HealthProgramsCategories

/** The health programs the library shows and the member's opt-in limit. */
interface HealthProgramsRepository {

    val suggestedCarousels: Flow<Outcome<HealthProgramsCarousels>>

    fun getCuratedCarousels(): Flow<Outcome<HealthProgramsCarousels>>

    fun getHealthProgramsCategories(): Flow<Outcome<HealthProgramsCategories>>

    fun getHealthProgramDetails(programId: String): Flow<Outcome<HealthProgramDetails>>

    suspend fun addHealthProgramToJourney(programId: String, customFields: CustomFields?): Outcome<HealthProgramStart>

    fun getAllHealthPrograms(): Flow<Outcome<HealthPrograms>>

    /** One category's programs (the category screen). */
    fun getHealthProgramsCategory(categoryId: String): Flow<Outcome<HealthPrograms>>

    /** The member's programs in progress (the progress tab). */
    fun getHealthProgramsInProgress(): Flow<Outcome<HealthPrograms>>

    /** The curated carousels the home feed shows. */
    fun getCuratedHealthProgramsCarouselsForHomeFeed(): Flow<Outcome<HealthProgramsCarousels>>

    fun getActiveOptInCampaignLimitInfo(): Flow<Outcome<ActiveOptInCampaignLimitInfo>>

    suspend fun dismissSuggestedHealthProgram(programId: String): Outcome<Unit>

    /** Leaves the member's program [userProgramId] (the removal sheet of a program's details). */
    suspend fun leaveHealthProgram(userProgramId: String): Outcome<Empty>
}
