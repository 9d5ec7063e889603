package life.league.zendedex.programs.repository

import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Outcome
import life.league.zendedex.programs.models.ActiveOptInCampaignLimitInfo
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.zendedex.programs.models.HealthPrograms
import life.league.zendedex.programs.models.HealthProgramsCarousels
import life.league.zendedex.programs.models.HealthProgramsCategories

/** The health programs the library shows and the member's opt-in limit. */
interface HealthProgramsRepository {

    val suggestedCarousels: Flow<Outcome<HealthProgramsCarousels>>

    fun getCuratedCarousels(): Flow<Outcome<HealthProgramsCarousels>>

    fun getHealthProgramsCategories(): Flow<Outcome<HealthProgramsCategories>>

    fun getHealthProgramDetails(programId: String): Flow<Outcome<HealthProgramDetails>>

    fun getAllHealthPrograms(): Flow<Outcome<HealthPrograms>>

    fun getActiveOptInCampaignLimitInfo(): Flow<Outcome<ActiveOptInCampaignLimitInfo>>
}
