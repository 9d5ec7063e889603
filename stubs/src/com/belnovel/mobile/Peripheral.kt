// Stand-in for the Belnovel aggregator SDK's Bluetooth peripheral (the SDK is not served by any
// registry): only the device-type enum that life/league/devicescore maps to and from.
package com.belnovel.mobile

class Peripheral {
    enum class PeripheralType { Thermometer, BloodPressure, HeartRate, GlucoseMeter, WeightScale, PulseOximeter }
}
