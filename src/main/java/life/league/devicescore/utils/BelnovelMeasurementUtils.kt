/*
 * Extension functions that pull a single reading out of a Measurement's metrics. Each one returns
 * the value of the first metric whose type matches the wanted constant. Each returns null when
 * metrics is null or when no metric matches.
 */
package life.league.devicescore.utils

import com.belnovel.mobile.inform.models.BloodGlucose
import com.belnovel.mobile.inform.models.BodyTemperature
import com.belnovel.mobile.inform.models.BodyWeight
import com.belnovel.mobile.inform.models.Diastolic
import com.belnovel.mobile.inform.models.Measurement
import com.belnovel.mobile.inform.models.Metric
import com.belnovel.mobile.inform.models.RestingHeartRate
import com.belnovel.mobile.inform.models.Spo2
import com.belnovel.mobile.inform.models.Systolic
import java.math.BigDecimal

/**
 * Systolic and diastolic readings live as separate metrics in the same list, so callers need both
 * lookups to build a full blood-pressure reading.
 */
fun Measurement.getSystolicBloodPressure(): BigDecimal? {
    return metrics?.find { it.type == Systolic.Type.Systolic.value }?.value
}

fun Measurement.getDiastolicBloodPressure(): BigDecimal? {
    return metrics?.find { it.type == Diastolic.Type.Diastolic.value }?.value
}

fun Measurement.getSpo2(): BigDecimal? {
    return metrics?.find { it.type == Spo2.Type.Spo2.value }?.value
}

/**
 * Only this lookup also requires the metric's unit to match, so a glucose reading stored in
 * another unit yields null here.
 */
fun Measurement.bloodGlucose(unit: BloodGlucose.Unit): BigDecimal? {
    return metrics?.find { it.type == BloodGlucose.Type.BloodGlucose.value && it.unit == unit.value }?.value
}

fun Measurement.getTemperature(): BigDecimal? {
    return metrics?.find { it.type == BodyTemperature.Type.BodyTemperature.value }?.value
}

fun Measurement.getWeight(): BigDecimal? {
    return metrics?.find { it.type == BodyWeight.Type.BodyWeight.value }?.value
}

fun Measurement.getRestingHeartRate(): BigDecimal? {
    return metrics?.find { it.type == RestingHeartRate.Type.RestingHeartRate.value }?.value
}
