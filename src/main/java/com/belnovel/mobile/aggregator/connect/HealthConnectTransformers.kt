/*
 * Converts Health Connect records and period aggregates into the app's Inform models. The covered
 * kinds are point measurements, sleep sessions, workouts, daily nutrition and a daily activity
 * summary. Each record converter is an extension on Record that returns null for any type it does
 * not handle, so a caller can offer the same Record to each one in turn. Two private helpers fill
 * every per-record model the same way: one builds the Source from the record's metadata plus
 * SessionV2.deviceDiagnostics, and one derives an Origin from the recording method. Numbers become
 * BigDecimal values in fixed units. Times become OffsetDateTime, using the record's own zone
 * offsets where present and otherwise the system default zone. The functions keep no state and
 * read only the system zone and SessionV2.deviceDiagnostics beyond their inputs.
 */
package com.belnovel.mobile.aggregator.connect

import android.annotation.SuppressLint
import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BasalMetabolicRateRecord
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.MealType
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata

import com.belnovel.mobile.SessionV2
import com.belnovel.mobile.inform.models.ActiveDuration
import com.belnovel.mobile.inform.models.ActiveEnergyBurned
import com.belnovel.mobile.inform.models.AvgHeartRate
import com.belnovel.mobile.inform.models.AwakeCount
import com.belnovel.mobile.inform.models.AwakeDuration
import com.belnovel.mobile.inform.models.BasalEnergyBurned
import com.belnovel.mobile.inform.models.BloodGlucose
import com.belnovel.mobile.inform.models.BodyTemperature
import com.belnovel.mobile.inform.models.BodyWeight
import com.belnovel.mobile.inform.models.Calcium
import com.belnovel.mobile.inform.models.Carbohydrate
import com.belnovel.mobile.inform.models.Cholesterol
import com.belnovel.mobile.inform.models.DeepSleep
import com.belnovel.mobile.inform.models.Device
import com.belnovel.mobile.inform.models.Diastolic
import com.belnovel.mobile.inform.models.DietaryFiber
import com.belnovel.mobile.inform.models.Distance
import com.belnovel.mobile.inform.models.EnergyBurned
import com.belnovel.mobile.inform.models.EnergyConsumed
import com.belnovel.mobile.inform.models.Fat
import com.belnovel.mobile.inform.models.FloorsClimbed
import com.belnovel.mobile.inform.models.InformRecordType
import com.belnovel.mobile.inform.models.LightSleep
import com.belnovel.mobile.inform.models.MaxHeartRate
import com.belnovel.mobile.inform.models.Measurement
import com.belnovel.mobile.inform.models.Metric
import com.belnovel.mobile.inform.models.MinHeartRate
import com.belnovel.mobile.inform.models.Nutrition
import com.belnovel.mobile.inform.models.NutritionCategory
import com.belnovel.mobile.inform.models.NutritionSegment
import com.belnovel.mobile.inform.models.OffsetOrigin
import com.belnovel.mobile.inform.models.Origin
import com.belnovel.mobile.inform.models.Protein
import com.belnovel.mobile.inform.models.RemSleep
import com.belnovel.mobile.inform.models.SaturatedFat
import com.belnovel.mobile.inform.models.Sleep
import com.belnovel.mobile.inform.models.SleepDuration
import com.belnovel.mobile.inform.models.Sodium
import com.belnovel.mobile.inform.models.Source
import com.belnovel.mobile.inform.models.Spo2
import com.belnovel.mobile.inform.models.Steps
import com.belnovel.mobile.inform.models.Sugars
import com.belnovel.mobile.inform.models.Summary
import com.belnovel.mobile.inform.models.Systolic
import com.belnovel.mobile.inform.models.UnsaturatedFat
import com.belnovel.mobile.inform.models.UserNotes
import com.belnovel.mobile.inform.models.Workout
import com.belnovel.mobile.inform.models.WorkoutCategory
import com.belnovel.mobile.inform.models.WorkoutDuration

import java.math.BigDecimal
import java.time.Duration
import java.time.ZoneId

//region Measurement
fun Record.asInformMeasurement(): Measurement? =
    when (this) {
        is BloodGlucoseRecord -> Measurement(
            id = metadata.clientRecordId ?: metadata.id,
            type = InformRecordType.Measurement,
            metrics = listOf(
                Metric(
                    BloodGlucose.Type.BloodGlucose.value,
                    metadata.origin(),
                    BloodGlucose.Unit.MgSlashDL.value,
                    BigDecimal(level.inMilligramsPerDeciliter.toString())
                )
            ),
            start = zoneOffset?.let { time.atOffset(it) } ?: time.atOffset(ZoneId.systemDefault().rules.getOffset(time)),
            timestamp = zoneOffset?.let { time.atOffset(it) } ?: time.atOffset(ZoneId.systemDefault().rules.getOffset(time)),
            offset = ZoneId.systemDefault().rules.getOffset(time).totalSeconds,
            offsetOrigin = OffsetOrigin.Source,
            source = metadata.asBelnovelSource()
        )

        is BloodPressureRecord -> Measurement(
            id = metadata.clientRecordId ?: metadata.id,
            type = InformRecordType.Measurement,
            metrics = listOf(
                Metric(
                    Systolic.Type.Systolic.value,
                    metadata.origin(),
                    Systolic.Unit.MmHg.value,
                    BigDecimal(systolic.inMillimetersOfMercury.toString())
                ),
                Metric(
                    Diastolic.Type.Diastolic.value,
                    metadata.origin(),
                    Diastolic.Unit.MmHg.value,
                    BigDecimal(diastolic.inMillimetersOfMercury.toString())
                )
            ),
            start = zoneOffset?.let { time.atOffset(it) } ?: time.atOffset(ZoneId.systemDefault().rules.getOffset(time)),
            timestamp = zoneOffset?.let { time.atOffset(it) } ?: time.atOffset(ZoneId.systemDefault().rules.getOffset(time)),
            offset = ZoneId.systemDefault().rules.getOffset(time).totalSeconds,
            offsetOrigin = OffsetOrigin.Source,
            source = metadata.asBelnovelSource()
        )

        is BodyTemperatureRecord -> Measurement(
            id = metadata.clientRecordId ?: metadata.id,
            type = InformRecordType.Measurement,
            metrics = listOf(
                Metric(
                    BodyTemperature.Type.BodyTemperature.value,
                    metadata.origin(),
                    BodyTemperature.Unit.C.value,
                    BigDecimal(temperature.inCelsius.toString())
                )
            ),
            start = zoneOffset?.let { time.atOffset(it) } ?: time.atOffset(ZoneId.systemDefault().rules.getOffset(time)),
            timestamp = zoneOffset?.let { time.atOffset(it) } ?: time.atOffset(ZoneId.systemDefault().rules.getOffset(time)),
            offset = ZoneId.systemDefault().rules.getOffset(time).totalSeconds,
            offsetOrigin = OffsetOrigin.Source,
            source = metadata.asBelnovelSource()
        )

        is OxygenSaturationRecord -> Measurement(
            id = metadata.clientRecordId ?: metadata.id,
            type = InformRecordType.Measurement,
            metrics = listOf(
                Metric(
                    Spo2.Type.Spo2.value,
                    metadata.origin(),
                    Spo2.Unit.Percent.value,
                    BigDecimal(percentage.value.toString())
                )
            ),
            start = zoneOffset?.let { time.atOffset(it) } ?: time.atOffset(ZoneId.systemDefault().rules.getOffset(time)),
            timestamp = zoneOffset?.let { time.atOffset(it) } ?: time.atOffset(ZoneId.systemDefault().rules.getOffset(time)),
            offset = ZoneId.systemDefault().rules.getOffset(time).totalSeconds,
            offsetOrigin = OffsetOrigin.Source,
            source = metadata.asBelnovelSource()
        )

        is WeightRecord -> Measurement(
            id = metadata.clientRecordId ?: metadata.id,
            type = InformRecordType.Measurement,
            metrics = listOf(
                Metric(
                    BodyWeight.Type.BodyWeight.value,
                    metadata.origin(),
                    BodyWeight.Unit.Kg.value,
                    BigDecimal(weight.inKilograms.toString())
                )
            ),
            start = zoneOffset?.let { time.atOffset(it) } ?: time.atOffset(ZoneId.systemDefault().rules.getOffset(time)),
            timestamp = zoneOffset?.let { time.atOffset(it) } ?: time.atOffset(ZoneId.systemDefault().rules.getOffset(time)),
            offset = ZoneId.systemDefault().rules.getOffset(time).totalSeconds,
            offsetOrigin = OffsetOrigin.Source,
            source = metadata.asBelnovelSource()
        )

        else -> null
    }
//endregion

//region Extensions

//region Utils
private fun Metadata.asBelnovelSource() =
    Source(
        origin = "android_health_connect",
        device =
        Device(
            dataOrigin.packageName,
            device?.model,
            device?.manufacturer,
            SessionV2.deviceDiagnostics,
        )
    )

/**
 * Derives an Origin from the recording method and whether a device is present; the Range lint
 * check is suppressed for this when over recordingMethod.
 */
@SuppressLint("Range")
private fun Metadata.origin(): Origin =
    when (recordingMethod) {
        // Actively and automatically recorded data count as Device only when metadata names a
        // device.
        Metadata.RECORDING_METHOD_ACTIVELY_RECORDED, Metadata.RECORDING_METHOD_AUTOMATICALLY_RECORDED -> {
            if (this.device == null) {
                // Without a device object the data cannot be tied to hardware, so it falls back to
                // Unknown.
                Origin.Unknown
            } else {
                Origin.Device
            }
        }
        // Manual entry maps to Manual whether or not a device is set. Any other recording method
        // value becomes Unknown.
        Metadata.RECORDING_METHOD_MANUAL_ENTRY -> Origin.Manual
        else -> Origin.Unknown
    }
//endregion

//endregion

//region Aggregated Nutrition
fun AggregationResultGroupedByPeriod.asInformNutrition(records: List<NutritionRecord>): Nutrition {
    // Holds one metric per nutrient in the aggregate. result[key] is null when the period had no
    // data for that key, so an absent nutrient adds no metric rather than a zero. A sum spans many
    // records and has no single record's metadata, so every aggregated metric uses Origin.Unknown.
    val metrics = mutableListOf<Metric>()
    // The value goes through toString before BigDecimal so the short decimal form is kept: 70.1
    // stays 70.1, whereas BigDecimal(70.1) would carry the double's long binary expansion.
    result[NutritionRecord.CALCIUM_TOTAL]?.let { metrics.add(Metric(Calcium.Type.Calcium.value, Origin.Unknown,
        Calcium.Unit.Mg.value, BigDecimal(it.inMilligrams.toString()))) }
    result[NutritionRecord.CHOLESTEROL_TOTAL]?.let { metrics.add(Metric(Cholesterol.Type.Cholesterol.value, Origin.Unknown,
        Cholesterol.Unit.Mg.value, BigDecimal(it.inMilligrams.toString()))) }
    result[NutritionRecord.DIETARY_FIBER_TOTAL]?.let { metrics.add(Metric(DietaryFiber.Type.DietaryFiber.value, Origin.Unknown,
        DietaryFiber.Unit.G.value, BigDecimal(it.inGrams.toString()))) }
    // Energy is reported in kilocalories, while the other nutrients use grams or milligrams,
    // matching each model's Unit constant.
    result[NutritionRecord.ENERGY_TOTAL]?.let { metrics.add(Metric(EnergyConsumed.Type.EnergyConsumed.value, Origin.Unknown,
        EnergyConsumed.Unit.Kcal.value, BigDecimal(it.inKilocalories.toString()))) }
    result[NutritionRecord.PROTEIN_TOTAL]?.let { metrics.add(Metric(Protein.Type.Protein.value, Origin.Unknown,
        Protein.Unit.G.value, BigDecimal(it.inGrams.toString()))) }
    result[NutritionRecord.SATURATED_FAT_TOTAL]?.let { metrics.add(Metric(SaturatedFat.Type.SaturatedFat.value, Origin.Unknown,
        SaturatedFat.Unit.G.value, BigDecimal(it.inGrams.toString()))) }
    // Sodium, like calcium and cholesterol, is read in milligrams; the remaining masses are read
    // in grams.
    result[NutritionRecord.SODIUM_TOTAL]?.let { metrics.add(Metric(Sodium.Type.Sodium.value, Origin.Unknown,
        Sodium.Unit.Mg.value, BigDecimal(it.inMilligrams.toString()))) }
    result[NutritionRecord.SUGAR_TOTAL]?.let { metrics.add(Metric(Sugars.Type.Sugars.value, Origin.Unknown,
        Sugars.Unit.G.value, BigDecimal(it.inGrams.toString()))) }
    result[NutritionRecord.TOTAL_CARBOHYDRATE_TOTAL]?.let { metrics.add(Metric(Carbohydrate.Type.Carbohydrate.value, Origin.Unknown,
        Carbohydrate.Unit.G.value, BigDecimal(it.inGrams.toString()))) }
    result[NutritionRecord.TOTAL_FAT_TOTAL]?.let { metrics.add(Metric(Fat.Type.Fat.value, Origin.Unknown,
        Fat.Unit.G.value, BigDecimal(it.inGrams.toString()))) }
    result[NutritionRecord.UNSATURATED_FAT_TOTAL]?.let { metrics.add(Metric(UnsaturatedFat.Type.UnsaturatedFat.value, Origin.Unknown,
        UnsaturatedFat.Unit.G.value, BigDecimal(it.inGrams.toString()))) }

    //Remove metrics whose value equals Double.MIN_VALUE.
    val filteredMetrics = metrics.filter { it.value != BigDecimal(Double.MIN_VALUE.toString()) }

    // The id depends only on the local date of the period start. Converting the same day twice
    // therefore yields the identical id, for example "android.health.connect-nutrition-" followed
    // by that date.
    val recordId = "android.health.connect-nutrition-${startTime.toLocalDate()}"
    // Aggregated periods carry LocalDateTime values with no zone, so start and timestamp take the
    // system zone's offset at each end of the period. Subtracting one second keeps the timestamp
    // inside the period: a day ending at 00:00 of the next day gives 23:59:59 of the covered day.
    return Nutrition(
        id = recordId,
        type = InformRecordType.Nutrition,
        metrics = filteredMetrics,
        start = startTime.atZone(ZoneId.systemDefault().rules.getOffset(startTime)).toOffsetDateTime(),
        timestamp = endTime.minusSeconds(1).atZone(ZoneId.systemDefault().rules.getOffset(endTime)).toOffsetDateTime(),
        offset = ZoneId.systemDefault().rules.getOffset(startTime).totalSeconds,
        offsetOrigin = OffsetOrigin.Source,
        source = Source(
            origin = "android_health_connect",
            device = Device(
                diagnostics = SessionV2.deviceDiagnostics,
                id = "android.health.connect"
            )
        ),
        segments = if (records.isEmpty()) {
            // An empty records list gives null segments, not an empty list.
            null
        } else {
            // Each raw record becomes its own segment, in the caller's list order, next to the
            // aggregated totals above.
            records.map {
                it.asInformNutritionSegment()
            }
        },
        category = NutritionCategory.Other
    )
}

/**
 * Turns one nutrition record into a titled segment. Unlike the aggregate metrics, these carry the
 * record's own Origin from its metadata.
 */
fun NutritionRecord.asInformNutritionSegment() =
    NutritionSegment(
        title = if (name.isNullOrBlank()) {
            // A missing or blank name falls back to a label taken from the meal type. An unset or
            // unrecognised meal type gives "Unknown".
            when (mealType) {
                MealType.MEAL_TYPE_BREAKFAST -> "Breakfast"
                MealType.MEAL_TYPE_LUNCH -> "Lunch"
                MealType.MEAL_TYPE_DINNER -> "Dinner"
                MealType.MEAL_TYPE_SNACK -> "Snack"
                else -> "Unknown"
            }
        } else {
            // name is non-blank at this point because the isNullOrBlank check returned false, so
            // the assertion does not throw.
            name!!
        },
        metrics = mutableListOf<Metric>().apply {
            // Uses the same nutrient set and units as the aggregate, one optional metric per
            // non-null field. A record with only energy logged therefore yields a single
            // EnergyConsumed metric.
            calcium?.let { add(Metric(Calcium.Type.Calcium.value, metadata.origin(), Calcium.Unit.Mg.value, BigDecimal(it.inMilligrams.toString()))) }
            cholesterol?.let { add(Metric(Cholesterol.Type.Cholesterol.value, metadata.origin(), Cholesterol.Unit.Mg.value, BigDecimal(it.inMilligrams.toString()))) }
            dietaryFiber?.let { add(Metric(DietaryFiber.Type.DietaryFiber.value, metadata.origin(), DietaryFiber.Unit.G.value, BigDecimal(it.inGrams.toString()))) }
            energy?.let { add(Metric(EnergyConsumed.Type.EnergyConsumed.value, metadata.origin(), EnergyConsumed.Unit.Kcal.value, BigDecimal(it.inKilocalories.toString()))) }
            protein?.let { add(Metric(Protein.Type.Protein.value, metadata.origin(), Protein.Unit.G.value, BigDecimal(it.inGrams.toString()))) }
            saturatedFat?.let { add(Metric(SaturatedFat.Type.SaturatedFat.value, metadata.origin(), SaturatedFat.Unit.G.value, BigDecimal(it.inGrams.toString()))) }
            sodium?.let { add(Metric(Sodium.Type.Sodium.value, metadata.origin(), Sodium.Unit.Mg.value, BigDecimal(it.inMilligrams.toString()))) }
            sugar?.let { add(Metric(Sugars.Type.Sugars.value, metadata.origin(), Sugars.Unit.G.value, BigDecimal(it.inGrams.toString()))) }
            totalCarbohydrate?.let { add(Metric(Carbohydrate.Type.Carbohydrate.value, metadata.origin(), Carbohydrate.Unit.G.value, BigDecimal(it.inGrams.toString()))) }
            totalFat?.let { add(Metric(Fat.Type.Fat.value, metadata.origin(), Fat.Unit.G.value, BigDecimal(it.inGrams.toString()))) }
            unsaturatedFat?.let { add(Metric(UnsaturatedFat.Type.UnsaturatedFat.value, metadata.origin(), UnsaturatedFat.Unit.G.value, BigDecimal(it.inGrams.toString()))) }
        }
            //Remove metrics whose value equals Double.MIN_VALUE.
            .filter { it.value != BigDecimal(Double.MIN_VALUE.toString()) }
    )
//endregion

//region Sleep
fun Record.asInformSleep(): Sleep? {
    // Non-sleep records return null, so callers can try this conversion on any Record.
    if (this !is SleepSessionRecord) {
        return null
    }
    // All durations are whole seconds from Duration.seconds, which truncates, so a 90.7 s stage
    // counts as 90.
    val metrics =
        mutableListOf<Metric>().apply {
            // With no stage data, the whole session span is reported as sleep duration and no
            // stage metrics are emitted. For example, 23:00 to 07:00 gives 28800 s.
            if (stages.isEmpty()) {
                add(
                    Metric(
                        SleepDuration.Type.SleepDuration.value,
                        metadata.origin(),
                        SleepDuration.Unit.S.value,
                        BigDecimal.valueOf(Duration.between(startTime, endTime).seconds)
                    )
                )
            } else {
                // Each stage kind sums the lengths of all its stages: two light stages of 30 and
                // 20 minutes give 3000 s. A kind with no stages adds no metric at all.
                stages.filter { it.stage == SleepSessionRecord.STAGE_TYPE_LIGHT }.takeIf { it.isNotEmpty() }?.let {
                    add(
                        Metric(
                            LightSleep.Type.LightSleep.value,
                            metadata.origin(),
                            LightSleep.Unit.S.value,
                            BigDecimal.valueOf(it.sumOf { Duration.between(it.startTime, it.endTime).seconds })
                        )
                    )
                }
                // Deep sleep follows the same sum-and-skip-if-empty rule as light sleep.
                stages.filter { it.stage == SleepSessionRecord.STAGE_TYPE_DEEP }.takeIf { it.isNotEmpty() }?.let {
                    add(
                        Metric(
                            DeepSleep.Type.DeepSleep.value,
                            metadata.origin(),
                            DeepSleep.Unit.S.value,
                            BigDecimal.valueOf(it.sumOf { Duration.between(it.startTime, it.endTime).seconds })
                        )
                    )
                }
                // Only stages explicitly labelled REM count here. Time covered by no stage is not
                // attributed to any metric.
                stages.filter { it.stage == SleepSessionRecord.STAGE_TYPE_REM }.takeIf { it.isNotEmpty() }?.let {
                    add(
                        Metric(
                            RemSleep.Type.RemSleep.value,
                            metadata.origin(),
                            RemSleep.Unit.S.value,
                            BigDecimal.valueOf(it.sumOf { Duration.between(it.startTime, it.endTime).seconds })
                        )
                    )
                }
                // Both awake kinds are pooled. The duration sums them, and the count is the number
                // of stage entries: two awake-in-bed segments and one plain awake segment give
                // AwakeCount 3. Out-of-bed stages are not included in this group.
                stages.filter { it.stage == SleepSessionRecord.STAGE_TYPE_AWAKE_IN_BED || it.stage == SleepSessionRecord.STAGE_TYPE_AWAKE }.takeIf { it.isNotEmpty() }?.let {
                    add(
                        Metric(
                            AwakeDuration.Type.AwakeDuration.value,
                            metadata.origin(),
                            AwakeDuration.Unit.S.value,
                            BigDecimal.valueOf(it.sumOf { Duration.between(it.startTime, it.endTime).seconds })
                        )
                    )
                    // This sits inside the same let as the duration, so AwakeCount appears exactly
                    // when AwakeDuration does.
                    add(
                        Metric(
                            AwakeCount.Type.AwakeCount.value,
                            metadata.origin(),
                            AwakeCount.Unit.Count.value,
                            BigDecimal.valueOf(it.size.toLong())
                        )
                    )
                }
                // Sleep duration here sums every stage except the awake, awake-in-bed and
                // out-of-bed kinds, so light, deep, REM and any generic sleeping or unknown stages
                // all count. For example, 200 min light, 90 deep, 100 REM and 20 awake give 390
                // min, which is 23400 s.
                stages.filter {
                    it.stage != SleepSessionRecord.STAGE_TYPE_AWAKE &&
                            it.stage != SleepSessionRecord.STAGE_TYPE_OUT_OF_BED &&
                            it.stage != SleepSessionRecord.STAGE_TYPE_AWAKE_IN_BED
                }.takeIf { it.isNotEmpty() }?.let {
                    // In the staged case this is the only SleepDuration metric. If every stage is
                    // an awake or out-of-bed kind, no SleepDuration is emitted.
                    add(
                        Metric(
                            SleepDuration.Type.SleepDuration.value,
                            metadata.origin(),
                            SleepDuration.Unit.S.value,
                            BigDecimal.valueOf(it.sumOf { Duration.between(it.startTime, it.endTime).seconds })
                        )
                    )
                }
            }
        }

    // Without a clientRecordId, the id combines the source package with the session's start and
    // end instants, so the same session from the same app always maps to the same id. start
    // prefers startZoneOffset and timestamp prefers endZoneOffset, each falling back to the other
    // and then to the system zone. offset takes the end offset first, then the start offset, then
    // the system offset at endTime.
    return Sleep(
        id = metadata.clientRecordId ?: "android_health_connect-sleep-${metadata.dataOrigin.packageName}-$startTime-$endTime",
        type = InformRecordType.Sleep,
        metrics = metrics,
        userNotes = notes?.let { UserNotes(message = it) },
        start = startTime.atZone(startZoneOffset ?: endZoneOffset ?: ZoneId.systemDefault()).toOffsetDateTime(),
        timestamp = endTime.atZone(endZoneOffset ?: startZoneOffset ?: ZoneId.systemDefault()).toOffsetDateTime(),
        offset = (endZoneOffset ?: startZoneOffset)?.totalSeconds ?: ZoneId.systemDefault().rules.getOffset(endTime).totalSeconds,
        offsetOrigin = OffsetOrigin.Source,
        source = metadata.asBelnovelSource()
    )
}
//endregion

//region Workout (1 Record per Workout)
fun Record.asInformWorkout(): Workout? =
    if (this is ExerciseSessionRecord) {
        // Each exercise session becomes one workout with a single duration metric covering the
        // whole session span, such as 45 minutes giving 2700 s. Laps and segments are not read.
        // The id and time rules mirror sleep, except that the system-zone fallback for offset is
        // taken at startTime.
        Workout(
            title = title,
            id = metadata.clientRecordId ?: "android_health_connect-workout-${metadata.dataOrigin.packageName}-$startTime-$endTime",
            type = InformRecordType.Workout,
            category = exerciseType.asWorkoutCategory(),
            userNotes = notes?.let { UserNotes(message = it) },
            metrics = listOf(
                Metric(
                    WorkoutDuration.Type.WorkoutDuration.value,
                    metadata.origin(),
                    WorkoutDuration.Unit.S.value,
                    BigDecimal.valueOf(Duration.between(startTime, endTime).seconds)
                )
            ),
            start = startTime.atZone(startZoneOffset ?: endZoneOffset ?: ZoneId.systemDefault()).toOffsetDateTime(),
            timestamp = endTime.atZone(endZoneOffset ?: startZoneOffset ?: ZoneId.systemDefault()).toOffsetDateTime(),
            offset = (endZoneOffset ?: startZoneOffset)?.totalSeconds ?: ZoneId.systemDefault().rules.getOffset(startTime).totalSeconds,
            offsetOrigin = OffsetOrigin.Source,
            source = metadata.asBelnovelSource()
        )
    } else {
        // Any record that is not an exercise session yields null.
        null
    }

/**
 * Folds exercise type values into a few broad categories; any type not listed below becomes Other.
 * The Range lint check is suppressed for this when over an Int.
 */
@SuppressLint("Range")
private fun Int.asWorkoutCategory() =
    when(this) {
        // Outdoor and stationary biking share one category.
        ExerciseSessionRecord.EXERCISE_TYPE_BIKING,
        ExerciseSessionRecord.EXERCISE_TYPE_BIKING_STATIONARY -> WorkoutCategory.Biking

        // Treadmill and regular running both count as Running.
        ExerciseSessionRecord.EXERCISE_TYPE_RUNNING,
        ExerciseSessionRecord.EXERCISE_TYPE_RUNNING_TREADMILL -> WorkoutCategory.Running

        // Open-water and pool swimming both map to Swimming.
        ExerciseSessionRecord.EXERCISE_TYPE_SWIMMING_OPEN_WATER,
        ExerciseSessionRecord.EXERCISE_TYPE_SWIMMING_POOL -> WorkoutCategory.Swimming

        // Only the plain walking type maps to Walking.
        ExerciseSessionRecord.EXERCISE_TYPE_WALKING -> WorkoutCategory.Walking

        // The literal 87 is compared with the exercise type directly, without a named constant.
        87 -> WorkoutCategory.Strength

        else -> WorkoutCategory.Other
    }
//endregion

//region Summary
fun AggregationResultGroupedByPeriod.asInformSummary(): Summary {
    // Builds the daily summary from one aggregated period. Each metric is added only when its
    // aggregate key returned a value, and all use Origin.Unknown.
    val metrics = mutableListOf<Metric>()
    // The step total is a Long, so BigDecimal.valueOf keeps it exact: 8421 steps become 8421.
    result[StepsRecord.COUNT_TOTAL]?.let { metrics.add(Metric(Steps.Type.Steps.value, Origin.Unknown, Steps.Unit.Count.value, BigDecimal.valueOf(it))) }
    result[TotalCaloriesBurnedRecord.ENERGY_TOTAL]?.let { metrics.add(Metric(EnergyBurned.Type.EnergyBurned.value, Origin.Unknown, EnergyBurned.Unit.Kcal.value, BigDecimal(it.inKilocalories.toString()))) }
    // Active and basal calories come from their own aggregate keys. EnergyBurned is read
    // separately here and is not computed as their sum.
    result[ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL]?.let { metrics.add(Metric(ActiveEnergyBurned.Type.ActiveEnergyBurned.value, Origin.Unknown, ActiveEnergyBurned.Unit.Kcal.value, BigDecimal(it.inKilocalories.toString()))) }
    result[BasalMetabolicRateRecord.BASAL_CALORIES_TOTAL]?.let { metrics.add(Metric(BasalEnergyBurned.Type.BasalEnergyBurned.value, Origin.Unknown, BasalEnergyBurned.Unit.Kcal.value, BigDecimal(it.inKilocalories.toString()))) }
    // Distance is reported in meters.
    result[DistanceRecord.DISTANCE_TOTAL]?.let { metrics.add(Metric(Distance.Type.Distance.value, Origin.Unknown, Distance.Unit.M.value, BigDecimal(it.inMeters.toString()))) }
    // The floors total is a Double and goes through toString like the energy values, so 12.5 stays
    // 12.5.
    result[FloorsClimbedRecord.FLOORS_CLIMBED_TOTAL]?.let { metrics.add(Metric(FloorsClimbed.Type.FloorsClimbed.value, Origin.Unknown, FloorsClimbed.Unit.Count.value, BigDecimal(it.toString()))) }
    result[ExerciseSessionRecord.EXERCISE_DURATION_TOTAL]?.let {
        // A zero exercise total is skipped, so a day without sessions has no ActiveDuration metric
        // even when the key returns a zero duration.
        if (!it.isZero) {
            metrics.add(
                Metric(
                    ActiveDuration.Type.ActiveDuration.value,
                    Origin.Unknown,
                    ActiveDuration.Unit.S.value,
                    BigDecimal.valueOf(it.seconds)
                )
            )
        }
    }
    // The heart rate aggregates are Longs. Average, minimum and maximum each appear only when the
    // period had heart rate samples.
    result[HeartRateRecord.BPM_AVG]?.let { metrics.add(Metric(AvgHeartRate.Type.AvgHeartRate.value, Origin.Unknown, AvgHeartRate.Unit.Bpm.value, BigDecimal.valueOf(it))) }
    result[HeartRateRecord.BPM_MIN]?.let { metrics.add(Metric(MinHeartRate.Type.MinHeartRate.value, Origin.Unknown, MinHeartRate.Unit.Bpm.value, BigDecimal.valueOf(it))) }
    result[HeartRateRecord.BPM_MAX]?.let { metrics.add(Metric(MaxHeartRate.Type.MaxHeartRate.value, Origin.Unknown, MaxHeartRate.Unit.Bpm.value, BigDecimal.valueOf(it))) }

    // Uses the same per-day id scheme as nutrition, with "summary" in place of "nutrition", keyed
    // by the local date of the period start.
    val recordId = "android.health.connect-summary-${startTime.toLocalDate()}"
    // The category is always Daily, whatever length of period the caller aggregated. start
    // resolves the period start through the system zone with atZone, while timestamp uses the
    // system offset at endTime, one second before the period end.
    return Summary(
        type = InformRecordType.Summary,
        category = Summary.Category.Daily,
        metrics = metrics,
        id = recordId,
        start = startTime.atZone(ZoneId.systemDefault()).toOffsetDateTime(),
        timestamp = endTime.minusSeconds(1).atZone(ZoneId.systemDefault().rules.getOffset(endTime)).toOffsetDateTime(),
        offset = ZoneId.systemDefault().rules.getOffset(startTime).totalSeconds,
        offsetOrigin = OffsetOrigin.Source,
        source = Source(
            origin = "android_health_connect",
            device = Device(
                diagnostics = SessionV2.deviceDiagnostics,
                id = "android.health.connect"
            )
        )
    )
}
//endregion
