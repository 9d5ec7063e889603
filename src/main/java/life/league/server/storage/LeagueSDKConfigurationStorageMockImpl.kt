/*
 * Configuration storage for an environment that calls clearValues when constructed, before any
 * subclass init block runs.
 */
package life.league.server.storage

import android.content.Context

open class LeagueSDKConfigurationStorageMockImpl(
    context: Context,
    environmentName: String
) : LeagueSDKConfigurationStorageImpl(
    context,
    environmentName
) {

    init {
        clearValues()
    }

}
