/*
 * Implements the devices data component by giving the consent service the API taken from the
 * common services.
 */
package life.league.devices.data.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.devices.data.api.DevicesConsentData
import life.league.devices.data.internal.DevicesConsentDataImpl

internal class DevicesDataComponentImpl(

    private val leagueCommonServices: LeagueCommonServices

) : DevicesDataComponent {

    /**
     * The getter builds a new DevicesConsentDataImpl on every read, so repeated reads return
     * distinct instances.
     */
    override val devicesConsentData: DevicesConsentData
        get() = DevicesConsentDataImpl(
            api = leagueCommonServices.api
        )
}
