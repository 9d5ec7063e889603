/*
 * Turns a measurement into display text for the peripheral type that produced it. formatResult
 * picks one formatter by type and returns null for a null or unhandled type. Each formatter reads
 * values through the Measurement extension lookups and substitutes zero for any missing value, so
 * it always returns a string. It formats numbers with the default locale, takes unit labels from
 * string resources through getUnitForPeripheralType, and appends them only when withUnit is true.
 */
package life.league.devicescore.utils

import android.content.Context
import com.belnovel.mobile.Peripheral
import com.belnovel.mobile.inform.models.BloodGlucose
import com.belnovel.mobile.inform.models.Measurement
import java.math.BigDecimal
import java.text.NumberFormat
import life.league.devicescore.model.PeripheralType
import life.league.devicescore.model.getUnitForPeripheralType

object BelnovelRecordFormatter {

    fun formatResult(type: Peripheral.PeripheralType?, measurement: Measurement?, context: Context, withUnit: Boolean): String? =
        when (type) {
            Peripheral.PeripheralType.Thermometer -> formatThermometerResult(context, measurement, withUnit)
            Peripheral.PeripheralType.BloodPressure -> formatBloodPressureResult(context, measurement, withUnit)
            Peripheral.PeripheralType.HeartRate -> formatHeartRateResult(context, measurement, withUnit)
            Peripheral.PeripheralType.GlucoseMeter -> formatGlucoseResult(context, measurement, withUnit)
            Peripheral.PeripheralType.WeightScale -> formatWeightResult(context, measurement, withUnit)
            Peripheral.PeripheralType.PulseOximeter -> formatPulseOximeterResult(context, measurement, withUnit)
            else -> null
        }

    /**
     * Uses the general NumberFormat instance, so fractional digits are kept; for example, 36.75
     * gives "36.75" in a US locale and "36,75" in a German one.
     */
    internal fun formatThermometerResult(context: Context, measurement: Measurement?, withUnit: Boolean): String {
        val bodyTemperature = measurement?.getTemperature() ?: BigDecimal.ZERO
        val temperatureUnit = context.getString(getUnitForPeripheralType(PeripheralType.Thermometer))
        val res = NumberFormat.getInstance().format(bodyTemperature)
        return if (withUnit) "$res $temperatureUnit" else res
    }

    /**
     * Besides systolic and diastolic values, this also reads resting heart rate from the same
     * measurement. With 120, 80 and 72 and withUnit false, the result is "120 / 80 72".
     */
    internal fun formatBloodPressureResult(context: Context, measurement: Measurement?, withUnit: Boolean): String {
        val heartRate = measurement?.getRestingHeartRate() ?: BigDecimal.ZERO
        val systolic = measurement?.getSystolicBloodPressure() ?: BigDecimal.ZERO
        val diastolic = measurement?.getDiastolicBloodPressure() ?: BigDecimal.ZERO
        val heartRateUnit = context.getString(getUnitForPeripheralType(PeripheralType.HeartRate))
        val bloodPressureUnit = context.getString(getUnitForPeripheralType(PeripheralType.BloodPressure))
        // Integer formatting rounds any fraction half-even, so 120.5 becomes "120" and 121.5
        // becomes "122".
        val format = NumberFormat.getIntegerInstance().apply { isParseIntegerOnly = true }
        val bloodPressure = format.format(systolic)
        val bloodPressureDiastolic = format.format(diastolic)
        val bloodPressureHeartRate = format.format(heartRate)
        return if (withUnit) {
            "$bloodPressure / $bloodPressureDiastolic $bloodPressureUnit $bloodPressureHeartRate $heartRateUnit"
        } else {
            "$bloodPressure / $bloodPressureDiastolic $bloodPressureHeartRate"
        }
    }

    /**
     * Only a metric in mg/dL is read. A reading in another unit falls back to zero and shows as
     * "0".
     */
    internal fun formatGlucoseResult(context: Context, measurement: Measurement?, withUnit: Boolean): String {
        val glucose = measurement?.bloodGlucose(BloodGlucose.Unit.MgSlashDL) ?: BigDecimal.ZERO
        val glucoseUnit = context.getString(getUnitForPeripheralType(PeripheralType.GlucoseMeter))
        val res = NumberFormat.getIntegerInstance().format(glucose)
        return if (withUnit) "$res $glucoseUnit" else res
    }

    internal fun formatWeightResult(context: Context, measurement: Measurement?, withUnit: Boolean): String {
        val weight = measurement?.getWeight() ?: BigDecimal.ZERO
        val weightUnit = context.getString(getUnitForPeripheralType(PeripheralType.WeightScale))
        // Exactly one fractional digit is kept, so 72.46 becomes "72.5" and 80 becomes "80.0"; the
        // integer instance still groups thousands by locale.
        val format = NumberFormat.getIntegerInstance().apply {
            minimumFractionDigits = 1
            maximumFractionDigits = 1
        }
        val res = format.format(weight)
        return if (withUnit) "$res $weightUnit" else res
    }

    /**
     * A missing heart rate shows as "0" rather than being omitted.
     */
    internal fun formatHeartRateResult(context: Context, measurement: Measurement?, withUnit: Boolean): String {
        val restingHeartRate = measurement?.getRestingHeartRate() ?: BigDecimal.ZERO
        val res = NumberFormat.getIntegerInstance().format(restingHeartRate)
        val heartRateUnit = context.getString(getUnitForPeripheralType(PeripheralType.HeartRate))
        return if (withUnit) "$res $heartRateUnit" else res
    }

    /**
     * The SpO2 value comes first and the heart rate second. With 98 and 72 and withUnit false, the
     * result is "98 / 72".
     */
    internal fun formatPulseOximeterResult(context: Context, measurement: Measurement?, withUnit: Boolean): String {
        val heartRate = measurement?.getRestingHeartRate() ?: BigDecimal.ZERO
        val spO2 = measurement?.getSpo2() ?: BigDecimal.ZERO
        val format = NumberFormat.getIntegerInstance()
        val spo2Unit = context.getString(getUnitForPeripheralType(PeripheralType.PulseOximeter))
        val heartRateUnit = context.getString(getUnitForPeripheralType(PeripheralType.HeartRate))
        val res1 = format.format(spO2)
        val res2 = format.format(heartRate)
        return if (withUnit) "$res1 $spo2Unit / $res2 $heartRateUnit" else "$res1 / $res2"
    }
}
