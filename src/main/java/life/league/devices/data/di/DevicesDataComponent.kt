/*
 * Exposes the consent service of the devices data layer; create builds the internal implementation
 * from the shared common services.
 */
package life.league.devices.data.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.devices.data.api.DevicesConsentData

interface DevicesDataComponent {

    val devicesConsentData: DevicesConsentData

    companion object {

        fun create(
            leagueCommonServices: LeagueCommonServices
        ): DevicesDataComponent {
            return DevicesDataComponentImpl(leagueCommonServices)
        }
    }

}
