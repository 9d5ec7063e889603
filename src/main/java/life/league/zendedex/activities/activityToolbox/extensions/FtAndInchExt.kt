/*
 * Converts height values between centimetre and feet-and-inch input data, and formats them for
 * display. Helpers convert a number or string into inches or cm, and convert and formatAsString
 * build on those helpers. Inch and cm values are rounded to whole numbers at each conversion.
 * Blank or unparsable input maps to empty values rather than failing.
 */
package life.league.zendedex.activities.activityToolbox.extensions

import androidx.annotation.VisibleForTesting
import java.util.MissingFormatArgumentException
import kotlin.Pair
import kotlin.math.roundToInt
import life.league.core.util.StringProvider
import life.league.zendedex.R
import life.league.zendedex.activities.ActivityLogger
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputHeightComponent.InputData
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputHeightComponent.InputData.Cm
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputHeightComponent.InputData.FtAndInch
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputHeightComponent.MeasureUnit

/**
 * Unparsable or null text counts as 0, so a blank feet or inch field adds nothing.
 */
internal fun String?.toFloatOrZero() = this?.toFloatOrNull() ?: 0f

/**
 * Feet times 12 is truncated before the inches are added, so "5.55" ft with "3" in gives 66 + 3 =
 * 69.
 */
internal fun InputData.FtAndInch.toInches(): Float =
    ft.toFloatOrZero()
        .times(FOOT_INCHES_CONVERSION_FACTOR)
        .toInt()
        .toFloat() + inch.toFloatOrZero()

@VisibleForTesting
internal fun Cm.convertToFtAndInch() =
    if (isBlank()) {
        InputData.FtAndInch.empty
    } else {
        // 175 cm gives 175 / 2.54 = 68.9, which rounds to 69 in, so 5 ft 9 in. Unparsable text
        // reaches the null branch below and yields empty.
        value.toFloatOrNull()?.div(INCHES_CM_CONVERSION_FACTOR)?.toFloat().inchesToFtAndInch()
    }

@VisibleForTesting
internal fun FtAndInch.convertToCm() =
    if (isBlank()) {
        InputData.Cm.empty
    } else {
        // 5 ft 9 in gives 69 in, then 69 * 2.54 = 175.26, which rounds to "175".
        InputData.Cm(toInches().inchesToCm().toString())
    }

@VisibleForTesting
internal fun Float?.inchesToFtAndInch(): InputData.FtAndInch =
    when {
        this == null ->
            InputData.FtAndInch.empty

        else -> {
            // The float is rounded to whole inches first, then split into feet and the remainder,
            // so 69.4 gives "5" and "9".
            InputData.FtAndInch(
                roundToInt().div(FOOT_INCHES_CONVERSION_FACTOR).toString(),
                roundToInt().rem(FOOT_INCHES_CONVERSION_FACTOR).toString(),
            )
        }
    }

internal fun Float.inchesToCm() = times(INCHES_CM_CONVERSION_FACTOR).roundToInt()
internal fun Float.cmToInches() = div(INCHES_CM_CONVERSION_FACTOR).roundToInt()

@VisibleForTesting
internal fun Float?.toCm() =
    if (this == null) InputData.Cm("") else InputData.Cm(roundToInt().toString())

/**
 * With no data, UNKNOWN falls back to an empty cm value, the same as CM.
 */
internal fun InputData?.orEmpty(emptyValueUnit: MeasureUnit) =
    this ?: when (emptyValueUnit) {
        MeasureUnit.UNKNOWN -> InputData.Cm.empty
        MeasureUnit.INCHES -> InputData.FtAndInch.empty
        MeasureUnit.CM -> InputData.Cm.empty
    }

/**
 * Data already in the target unit, or a target of UNKNOWN, is returned as is. Only a mismatched
 * unit is converted.
 */
internal fun convert(
    data: InputData?,
    unitToBeConverted: MeasureUnit
) = when (data) {
    null -> null

    is Cm -> {
        when (unitToBeConverted) {
            MeasureUnit.UNKNOWN,
            MeasureUnit.CM,
            -> data

            MeasureUnit.INCHES -> data.convertToFtAndInch()
        }
    }

    is FtAndInch -> {
        when (unitToBeConverted) {
            MeasureUnit.UNKNOWN,
            MeasureUnit.INCHES,
            -> data

            MeasureUnit.CM -> data.convertToCm()
        }
    }
}

/**
 * The float is read in the given unit. INCHES splits it into feet and inches, and every other unit
 * rounds it to whole cm.
 */
internal fun Float.toInputData(
    inputUnit: MeasureUnit
): InputData =
    when (inputUnit) {
        MeasureUnit.UNKNOWN -> toCm()
        MeasureUnit.INCHES -> inchesToFtAndInch()
        MeasureUnit.CM -> toCm()
    }

/**
 * Format given float value as pair of inputData.
 * Will the input to CM pair and automatic conversion from CM to FT/Inch.
 * **/
internal fun Float.formatAsHeighUnits(valueUnit: MeasureUnit): Pair<InputData.Cm, InputData.FtAndInch> {
    // The cm value is computed first, and the feet and inches are then derived from that rounded
    // cm value.
    val cm = when (valueUnit) {
        MeasureUnit.UNKNOWN -> roundToInt()

        // to convert value from inches to cm
        MeasureUnit.INCHES -> inchesToCm()

        // keep cm unit
        MeasureUnit.CM -> roundToInt()
    }
    // Rounding twice still keeps whole-inch inputs: 70 in gives 177.8, which rounds to 178 cm,
    // then 70.08 rounds back to 70 in, so 5 ft 10 in.
    val inch = cm.toFloat().cmToInches().toFloat().inchesToFtAndInch()

    return InputData.Cm(cm.toString()) to inch
}

/**
 * This is a floating point value used as input value for this component then it will be converted to a pair of cm/ft&amp;inches.
 * The FT&amp;inch conversion is rounded before calculations.
 *
 * * [value] the float value to be converted
 **/
internal fun formatAsString(
    value: Float,
    unit: MeasureUnit,
    stringProvider: StringProvider
): String {
    val (cm, inch) = value.formatAsHeighUnits(unit)

    // The resource must accept three arguments in the order feet, inches, cm.
    val heightFormatted = try {
        stringProvider.getString(
            R.string.health_journey_activity_toolbox_height_component_height_ft_and_inch_display,
            inch.ft,
            inch.inch,
            cm.value
        )
    } catch (e: MissingFormatArgumentException) {
        // This exception means the format string expects more arguments than are supplied. The
        // fallback below writes the same three values directly.
        ActivityLogger.e(
            "FtAndInchExt",
            "String resource format mismatch for height display. Expected format: %s' %s\" (%s cm) with 3 arguments (ft, inch, cm)",
            e
        )
        // Fallback format in case of exception
        "${inch.ft}' ${inch.inch}\" (${cm.value} cm)"
    }

    return heightFormatted
}

/**
 * Inches per foot.
 */
private const val FOOT_INCHES_CONVERSION_FACTOR = 12
/**
 * Centimetres per inch.
 */
private const val INCHES_CM_CONVERSION_FACTOR = 2.54
