/*
 * Loads programs and challenges data from the widget data source using a query and headers. A
 * successful response is converted into the stack model, and any other outcome is returned as is.
 */
package life.league.zendedex.experience.data.repositories

import life.league.zendedex.experience.data.datasources.ProgramsAndChallengesWidgetDataSource
import life.league.zendedex.experience.data.mapper.toProgramsAndChallengesStack
import life.league.zendedex.experience.domain.models.ProgramsAndChallengesStack
import life.league.networking.callback.Outcome

class ProgramsAndChallengesRepository(
    private val remoteDataSource: ProgramsAndChallengesWidgetDataSource
) {
    /**
     * The call suspends until the remote data source returns its outcome.
     */
    suspend fun getProgramsAndChallengesData(query: String, headers: Map<String, String>): Outcome<ProgramsAndChallengesStack> {
        return remoteDataSource.getProgramsAndChallengesData(query, headers).mapSuccess { response ->
            response.toProgramsAndChallengesStack()
        }
    }
}
