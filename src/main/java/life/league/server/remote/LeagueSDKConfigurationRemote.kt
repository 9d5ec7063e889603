/*
 * Fetches the configuration response for one set of parameters, wrapped in an Outcome.
 */
package life.league.server.remote

import life.league.networking.callback.Outcome

interface LeagueSDKConfigurationRemote {

    suspend fun getConfiguration(parameters: LeagueSDKConfigurationParameters): Outcome<ConfigResponseModel>
}
