/*
 * Maps PeripheralType values to drawable, display-name and unit resource ids, and converts between
 * this module's PeripheralType and the Belnovel SDK's Peripheral.PeripheralType in both
 * directions. The functions keep no state and can be called in any order.
 * PeripheralDetails.displayName delegates to getDisplayNameForBluetoothType. JvmName fixes the
 * Java facade class to PeripheralDetailsKt, so Java callers reach these functions through that
 * name.
 */
@file:JvmName("PeripheralDetailsKt")

package life.league.devicescore.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.belnovel.mobile.Peripheral
import life.league.devicescore.R

@DrawableRes
fun getBleIconForPeripheralType(type: PeripheralType?) = when (type) {
    PeripheralType.Thermometer     -> R.drawable.ic_thermometer
    PeripheralType.BloodPressure   -> R.drawable.ic_blood_pressure
    PeripheralType.HeartRate       -> R.drawable.ic_heart_rate
    PeripheralType.GlucoseMeter    -> R.drawable.ic_glucose
    PeripheralType.WeightScale     -> R.drawable.ic_weight
    PeripheralType.PulseOximeter   -> R.drawable.ic_pulse
    null                           -> R.drawable.ic_blood_pressure
}

@StringRes
fun getDisplayNameForBluetoothType(type: PeripheralType?) = when (type) {
    PeripheralType.Thermometer     -> R.string.wearable_bluetooth_thermometer
    PeripheralType.BloodPressure   -> R.string.wearable_bluetooth_blood_pressure
    PeripheralType.HeartRate       -> R.string.wearable_bluetooth_heart_rate
    PeripheralType.GlucoseMeter    -> R.string.wearable_bluetooth_glucose
    PeripheralType.WeightScale     -> R.string.wearable_bluetooth_scale
    PeripheralType.PulseOximeter   -> R.string.wearable_bluetooth_pulse
    null                           -> R.string.wearable_unknown_device
}

/**
 * Belnovel types not listed here become BloodPressure, so mapping back with
 * getBelnovelPeripheralType does not restore them.
 */
fun getPeripheralType(type: Peripheral.PeripheralType): PeripheralType {
    return when (type) {
        Peripheral.PeripheralType.Thermometer   -> PeripheralType.Thermometer
        Peripheral.PeripheralType.BloodPressure -> PeripheralType.BloodPressure
        Peripheral.PeripheralType.HeartRate     -> PeripheralType.HeartRate
        Peripheral.PeripheralType.GlucoseMeter  -> PeripheralType.GlucoseMeter
        Peripheral.PeripheralType.WeightScale   -> PeripheralType.WeightScale
        Peripheral.PeripheralType.PulseOximeter -> PeripheralType.PulseOximeter
        else                                    -> PeripheralType.BloodPressure
    }
}

@StringRes
fun getUnitForPeripheralType(type: PeripheralType) = when (type) {
    PeripheralType.Thermometer     -> R.string.wearable_thermometer_unit
    PeripheralType.BloodPressure   -> R.string.wearable_blood_pressure_unit
    PeripheralType.HeartRate       -> R.string.wearable_heart_rate_unit
    PeripheralType.GlucoseMeter    -> R.string.wearable_blood_glucose_unit
    PeripheralType.WeightScale     -> R.string.wearable_weight_unit
    PeripheralType.PulseOximeter   -> R.string.wearable_pulse_oximeter_unit
}

/**
 * This is the inverse of getPeripheralType for the six mapped constants. For example, HeartRate
 * converts to the SDK's HeartRate and back to HeartRate unchanged.
 */
fun getBelnovelPeripheralType(type: PeripheralType): Peripheral.PeripheralType = when (type) {
    PeripheralType.Thermometer     -> Peripheral.PeripheralType.Thermometer
    PeripheralType.BloodPressure   -> Peripheral.PeripheralType.BloodPressure
    PeripheralType.HeartRate       -> Peripheral.PeripheralType.HeartRate
    PeripheralType.GlucoseMeter    -> Peripheral.PeripheralType.GlucoseMeter
    PeripheralType.WeightScale     -> Peripheral.PeripheralType.WeightScale
    PeripheralType.PulseOximeter   -> Peripheral.PeripheralType.PulseOximeter
}
