/*
 * Converts between DevicesDataType entries, their string values and string resource IDs for
 * display names. Parsing goes through getDevicesDataTypeFromString, which both parse overloads
 * use, dropping any string that matches no entry. getDevicesString joins values with a bare comma,
 * which the String overload of getDevicesDataPointsFromStrings splits on, so the two round-trip.
 * Display text always uses the default name mapping, since no device type is passed.
 */
@file:JvmName("DevicesDataTypeKt")

package life.league.devicescontract.model

import android.content.Context
import androidx.annotation.StringRes
import life.league.devicescontract.R.string

/**
 * Keeps input order and duplicates; null elements and strings matching no entry's value are
 * skipped rather than failing.
 */
fun getDevicesDataPointsFromStrings(datatypesStringList: List<String?>) : List<DevicesDataType> {
    return if (datatypesStringList.isEmpty()) {
        emptyList()
    } else {
        datatypesStringList.mapNotNull { dataTypeStr ->
            dataTypeStr?.let { getDevicesDataTypeFromString(it) }
        }
    }
}


/**
 * Linear scan with exact, case-sensitive comparison; returns the first entry whose value equals
 * the input, or null if none does.
 */
fun getDevicesDataTypeFromString(dataTypeStr: String): DevicesDataType? {
    return DevicesDataType.values().firstOrNull { dataType -> dataType.value == dataTypeStr }
}

@StringRes
fun DevicesDataType.getDeviceDataTypeDisplayName(
    deviceType: DeviceType? = null
): Int {
    // FITBIT differs from the default branch only for STEPS_TYPE, GARMIN yields one resource
    // whatever the data type, and null or any other device type uses the default mapping.
    return when(deviceType) {
        DeviceType.FITBIT -> {
            when(this) {
                DevicesDataType.STEPS_TYPE -> string.devices_steps_fitbit
                DevicesDataType.ACTIVE_DURATION_TYPE -> string.devices_active_duration
                DevicesDataType.MINDFUL_DURATION_TYPE -> string.devices_mindful_duration
                DevicesDataType.FLOORS_CLIMBED_TYPE -> string.devices_flight_climbed
                DevicesDataType.SLEEP_DURATION_TYPE -> string.devices_sleep_duration
                DevicesDataType.ENERGY_BURNED_TYPE -> string.devices_energy_burned
                DevicesDataType.DISTANCE_TYPE -> string.devices_distance
                DevicesDataType.WEIGHT_TYPE -> string.devices_weight
                DevicesDataType.HEART_RATE_TYPE -> string.devices_heart_rate
                DevicesDataType.NUTRITION_TYPE -> string.devices_nutrition
                DevicesDataType.BODY_HEIGHT_TYPE -> string.devices_height
                DevicesDataType.BODY_WEIGHT_TYPE -> string.devices_weight
                DevicesDataType.WAIST_CIRCUMFERENCE_TYPE -> string.devices_waist_circumference
                DevicesDataType.NOT_SUPPORTED -> string.devices_not_supported
            }
        }
        DeviceType.GARMIN -> string.devices_steps_garmin
        else -> {
            when(this) {
                DevicesDataType.STEPS_TYPE -> string.devices_steps
                DevicesDataType.ACTIVE_DURATION_TYPE -> string.devices_active_duration
                DevicesDataType.MINDFUL_DURATION_TYPE -> string.devices_mindful_duration
                DevicesDataType.FLOORS_CLIMBED_TYPE -> string.devices_flight_climbed
                DevicesDataType.SLEEP_DURATION_TYPE -> string.devices_sleep_duration
                DevicesDataType.ENERGY_BURNED_TYPE -> string.devices_energy_burned
                DevicesDataType.DISTANCE_TYPE -> string.devices_distance
                DevicesDataType.WEIGHT_TYPE -> string.devices_weight
                DevicesDataType.HEART_RATE_TYPE -> string.devices_heart_rate
                DevicesDataType.NUTRITION_TYPE -> string.devices_nutrition
                DevicesDataType.BODY_HEIGHT_TYPE -> string.devices_height
                DevicesDataType.BODY_WEIGHT_TYPE -> string.devices_weight
                DevicesDataType.WAIST_CIRCUMFERENCE_TYPE -> string.devices_waist_circumference
                DevicesDataType.NOT_SUPPORTED -> string.devices_not_supported
            }
        }
    }
}

/**
 * Calls the display-name lookup without a device type, so the default branch applies; each name is
 * lowercased and joined with a comma and space, and a null list gives an empty string.
 */
fun getDevicesDisplayStringList(
    context: Context,
    dataTypeList: List<DevicesDataType>?
): String {
    return dataTypeList?.joinToString(", ") { dataType ->
        context.resources.getString(dataType.getDeviceDataTypeDisplayName()).lowercase()
    }.orEmpty()
}

/**
 * A null list gives an empty string; the bare comma separator matches the split in the String
 * parser.
 */
fun getDevicesString(dataTypeList: List<DevicesDataType>?): String {
    return dataTypeList?.joinToString(separator = ",", transform = DevicesDataType::getValue).orEmpty()
}

fun getDevicesStringList(dataTypeList: List<DevicesDataType>?): List<String> {
    return dataTypeList?.map { devicesDataType -> devicesDataType.value }.orEmpty()
}

/**
 * Segments are not trimmed, so a segment with a leading space matches no value and is dropped; for
 * example "a, b" keeps at most the entry for "a". Null or blank input gives an empty list.
 */
fun getDevicesDataPointsFromStrings(value: String?) : List<DevicesDataType> {
    return value?.let {
        if(it.isNotBlank()) {
            it.split(",").mapNotNull { dataTypeStr ->
                getDevicesDataTypeFromString(dataTypeStr)
            }
        } else emptyList()
    } ?: emptyList()
}
