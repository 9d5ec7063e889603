// Stand-in for Google Fit's data types (Google Play services are not served by any registry and Fit
// is a host on the device): the types the app asks Fit to read, each known by its name.
package com.google.android.gms.fitness.data

class DataType private constructor(val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val TYPE_STEP_COUNT_DELTA = DataType("com.google.step_count.delta")
        @JvmField val TYPE_CALORIES_EXPENDED = DataType("com.google.calories.expended")
        @JvmField val TYPE_MOVE_MINUTES = DataType("com.google.active_minutes")
        @JvmField val AGGREGATE_DISTANCE_DELTA = DataType("com.google.distance.delta.aggregate")
        @JvmField val TYPE_DISTANCE_DELTA = DataType("com.google.distance.delta")
        @JvmField val TYPE_WEIGHT = DataType("com.google.weight")
        @JvmField val TYPE_HEART_RATE_BPM = DataType("com.google.heart_rate.bpm")
        @JvmField val TYPE_NUTRITION = DataType("com.google.nutrition")
    }
}
