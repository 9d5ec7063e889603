/*
 * Holds the devices list values as one immutable value. Only the consent flag must be given; the
 * others default to null, empty lists, false or an empty FeaturedAndFavouriteDevices.
 */
package life.league.devices.devicessettings.state

import life.league.devices.model.FeaturedAndFavouriteDevices
import life.league.devicescore.model.Device
import life.league.devicescore.model.BelnovelUser

/**
 * As a data class, changes are made with copy(), which keeps every field not named.
 */
data class DevicesListState(
    val isGenericConsentGiven: Boolean,
    val belnovelUser: BelnovelUser? = null,
    val connectedDevices: List<Device> = listOf(),
    val suggestedDevices: List<Device> = listOf(),
    val isNewAppsAndDevicesUiEnabled: Boolean = false,
    val featuredAndFavouriteDevicesList: FeaturedAndFavouriteDevices = FeaturedAndFavouriteDevices()
)
