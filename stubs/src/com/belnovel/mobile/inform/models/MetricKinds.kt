// Stand-ins for the Belnovel device SDK's metric kinds (a device SDK, not served by any registry,
// not rebuilt): each kind names its metric type and unit by the string a Metric carries.
package com.belnovel.mobile.inform.models

class ActiveDuration {
    enum class Type(val value: String) { ActiveDuration("active_duration") }
    enum class Unit(val value: String) { S("s") }
}

class ActiveEnergyBurned {
    enum class Type(val value: String) { ActiveEnergyBurned("active_energy_burned") }
    enum class Unit(val value: String) { Kcal("kcal") }
}

class AvgHeartRate {
    enum class Type(val value: String) { AvgHeartRate("avg_heart_rate") }
    enum class Unit(val value: String) { Bpm("bpm") }
}

class AwakeCount {
    enum class Type(val value: String) { AwakeCount("awake_count") }
    enum class Unit(val value: String) { Count("count") }
}

class AwakeDuration {
    enum class Type(val value: String) { AwakeDuration("awake_duration") }
    enum class Unit(val value: String) { S("s") }
}

class BasalEnergyBurned {
    enum class Type(val value: String) { BasalEnergyBurned("basal_energy_burned") }
    enum class Unit(val value: String) { Kcal("kcal") }
}

class BloodGlucose {
    enum class Type(val value: String) { BloodGlucose("blood_glucose") }
    enum class Unit(val value: String) { MgSlashDL("mg/dL") }
}

class BodyTemperature {
    enum class Type(val value: String) { BodyTemperature("body_temperature") }
    enum class Unit(val value: String) { C("C") }
}

class BodyWeight {
    enum class Type(val value: String) { BodyWeight("body_weight") }
    enum class Unit(val value: String) { Kg("kg") }
}

class Calcium {
    enum class Type(val value: String) { Calcium("calcium") }
    enum class Unit(val value: String) { Mg("mg") }
}

class Carbohydrate {
    enum class Type(val value: String) { Carbohydrate("carbohydrate") }
    enum class Unit(val value: String) { G("g") }
}

class Cholesterol {
    enum class Type(val value: String) { Cholesterol("cholesterol") }
    enum class Unit(val value: String) { Mg("mg") }
}

class DeepSleep {
    enum class Type(val value: String) { DeepSleep("deep_sleep") }
    enum class Unit(val value: String) { S("s") }
}

class Diastolic {
    enum class Type(val value: String) { Diastolic("diastolic") }
    enum class Unit(val value: String) { MmHg("mmHg") }
}

class DietaryFiber {
    enum class Type(val value: String) { DietaryFiber("dietary_fiber") }
    enum class Unit(val value: String) { G("g") }
}

class Distance {
    enum class Type(val value: String) { Distance("distance") }
    enum class Unit(val value: String) { M("m") }
}

class EnergyBurned {
    enum class Type(val value: String) { EnergyBurned("energy_burned") }
    enum class Unit(val value: String) { Kcal("kcal") }
}

class EnergyConsumed {
    enum class Type(val value: String) { EnergyConsumed("energy_consumed") }
    enum class Unit(val value: String) { Kcal("kcal") }
}

class Fat {
    enum class Type(val value: String) { Fat("fat") }
    enum class Unit(val value: String) { G("g") }
}

class FloorsClimbed {
    enum class Type(val value: String) { FloorsClimbed("floors_climbed") }
    enum class Unit(val value: String) { Count("count") }
}

class LightSleep {
    enum class Type(val value: String) { LightSleep("light_sleep") }
    enum class Unit(val value: String) { S("s") }
}

class MaxHeartRate {
    enum class Type(val value: String) { MaxHeartRate("max_heart_rate") }
    enum class Unit(val value: String) { Bpm("bpm") }
}

class MinHeartRate {
    enum class Type(val value: String) { MinHeartRate("min_heart_rate") }
    enum class Unit(val value: String) { Bpm("bpm") }
}

class Protein {
    enum class Type(val value: String) { Protein("protein") }
    enum class Unit(val value: String) { G("g") }
}

class RemSleep {
    enum class Type(val value: String) { RemSleep("rem_sleep") }
    enum class Unit(val value: String) { S("s") }
}

class RestingHeartRate {
    enum class Type(val value: String) { RestingHeartRate("resting_heart_rate") }
}

class SaturatedFat {
    enum class Type(val value: String) { SaturatedFat("saturated_fat") }
    enum class Unit(val value: String) { G("g") }
}

class SleepDuration {
    enum class Type(val value: String) { SleepDuration("sleep_duration") }
    enum class Unit(val value: String) { S("s") }
}

class Sodium {
    enum class Type(val value: String) { Sodium("sodium") }
    enum class Unit(val value: String) { Mg("mg") }
}

class Spo2 {
    enum class Type(val value: String) { Spo2("spo2") }
    enum class Unit(val value: String) { Percent("%") }
}

class Steps {
    enum class Type(val value: String) { Steps("steps") }
    enum class Unit(val value: String) { Count("count") }
}

class Sugars {
    enum class Type(val value: String) { Sugars("sugars") }
    enum class Unit(val value: String) { G("g") }
}

class Systolic {
    enum class Type(val value: String) { Systolic("systolic") }
    enum class Unit(val value: String) { MmHg("mmHg") }
}

class UnsaturatedFat {
    enum class Type(val value: String) { UnsaturatedFat("unsaturated_fat") }
    enum class Unit(val value: String) { G("g") }
}

class WorkoutDuration {
    enum class Type(val value: String) { WorkoutDuration("workout_duration") }
    enum class Unit(val value: String) { S("s") }
}
