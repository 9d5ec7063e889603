/*
 * Groups GOOGLE_FIT and HEALTH_CONNECT and lets a DeviceType test its membership.
 */
package life.league.devices.utils

import life.league.devicescontract.model.DeviceType

internal fun googleDevices() = setOf(DeviceType.GOOGLE_FIT, DeviceType.HEALTH_CONNECT)

internal fun DeviceType.isGoogleDevice() = this in googleDevices()
