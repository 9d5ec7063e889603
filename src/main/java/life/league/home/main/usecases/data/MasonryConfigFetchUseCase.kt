/*
 * Declares how the masonry widget configuration is loaded: as a flow of outcomes, each holding a
 * list of config widgets, with defaulted arguments.
 */
package life.league.home.main.usecases.data

import kotlinx.coroutines.flow.Flow
import life.league.home.data.models.ConfigWidget
import life.league.home.data.models.MasonryRemoteParameters
import life.league.networking.callback.Outcome

interface MasonryConfigFetchUseCase {

    fun getConfig(
        placement: Int = 2,
        containerID: String = "",
        params: MasonryRemoteParameters = MasonryRemoteParameters()
    ): Flow<Outcome<List<ConfigWidget>>>
}
