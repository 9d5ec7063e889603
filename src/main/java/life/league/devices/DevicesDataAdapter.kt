/*
 * Holds device consent data in a data class, giving value equality and copy.
 */
package life.league.devices

import life.league.devices.data.api.DevicesConsentData

data class DevicesDataAdapter(val devicesConsentData: DevicesConsentData)
