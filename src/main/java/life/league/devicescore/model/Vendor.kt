package life.league.devicescore.model

import life.league.devicescontract.model.DeviceType

/**
 * Who serves a device type's data: Apple Health or Google's on-device stores (Health Connect, Fit)
 * on the phone, or the cloud aggregator for the rest. Written from the devices list previews, which
 * pick their sample devices by it.
 */
enum class Vendor { APPLE_HEALTH, GOOGLE_HEALTH_CONNECT, TERMIUM }

val DeviceType.vendor: Vendor
    get() = when (this) {
        DeviceType.HEALTH_CONNECT, DeviceType.GOOGLE_FIT -> Vendor.GOOGLE_HEALTH_CONNECT
        else -> Vendor.TERMIUM
    }

/** Builds a sample, not yet connected device of a type, named by the type's value. */
object DeviceFactory {
    fun createDeviceForType(deviceType: DeviceType): Device =
        Device(type = deviceType, displayName = deviceType.value)
}
