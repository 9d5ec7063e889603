/*
 * Models a weight input field that holds the answer as a string in the user's chosen unit,
 * converts it between kilograms and pounds, and checks it against limits. Edits come in through
 * validateInputAndUpdate, which returns a new copy wrapped in Success or Failed. validateComponent
 * then applies the required, numeric and range rules, with the limits converted into the user's
 * unit. Converted answers are cached per unit in an Answer map. Because data class copy is
 * shallow, copies share that map until a value edit replaces it.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

import java.math.BigDecimal
import java.math.RoundingMode
import life.league.zendedex.R
import life.league.zendedex.activities.activityToolbox.domain.models.components.ValidationResult.Failed
import life.league.zendedex.activities.activityToolbox.domain.models.components.ValidationResult.Success

data class InputWeightComponent(
    override val storageSources: List<Any>? = null,
    val componentId: String,
    val answer: String?,
    val altText: String,
    val backendUnit: MeasureUnit,
    val userChosenUnit: MeasureUnit = backendUnit,
    val placeholder: String,
    val validation: Validation,
    var errorMessage: String? = null,
    val answerInUnits: Answer = Answer()
) : ActivityToolboxInputComponent<InputWeightComponent.InputAnswer>(
    componentId,
    ActivityToolboxComponent.ComponentType.INPUT_WEIGHT
) {

    override val editable: Boolean
        get() = validation.editable

    /**
     * When the units differ, the answer is converted and rounded to two places; for example, "150"
     * in LBS with a KG backend gives 150 / 2.205 = 68.027…, returned as "68.03".
     */
    val answerInBackendUnit: String?
        get() = if (userChosenUnit == backendUnit) answer else convertAnswerUnit(backendUnit)

    override fun validateInputAndUpdate(input: InputAnswer): ValidationResult {
        return when (input) {
            is InputAnswer.OnUnitChanged -> {
                // A unit switch with no answer, or to the unit already chosen, is rejected and
                // carries the unchanged component.
                if (answer.isNullOrBlank() || userChosenUnit == input.newUnit)
                    Failed(this)
                else {
                    // A cached value is reused rather than converted again, which avoids rounding
                    // drift: after entering 150 lbs and switching to kg (68.03), switching back
                    // returns the stored "150" instead of 68.03 × 2.205 = 150.01.
                    if (answerInUnits.getValue(input.newUnit) == null) {
                        answerInUnits.updateValue(input.newUnit, convertAnswerUnit(input.newUnit))
                    }

                    Success(
                        copy(
                            answer = answerInUnits.getValue(input.newUnit),
                            userChosenUnit = input.newUnit
                        )
                    )
                }
            }

            is InputAnswer.OnValueChanged -> {
                // Non-negative number with at most two decimal places
                val positiveNumberRegex = Regex("^\\d*\\.?\\d{0,2}\$")
                // The pattern also matches "", "72." and ".5", but rejects "-3" and "72.555".
                if (input.value.matches(positiveNumberRegex) || input.value.isBlank()) {
                    val answerValue = input.value.ifBlank { null }
                    // A fresh Answer drops the conversions cached for the previous value, so only
                    // the raw input under the current unit is kept.
                    val newAnswerInUnits = Answer()
                    newAnswerInUnits.updateValue(userChosenUnit, input.value)
                    Success(
                        copy(
                            answer = answerValue,
                            answerInUnits = newAnswerInUnits,
                        )
                    )
                } else {
                    Failed(this)
                }
            }
        }
    }

    private fun convertAnswerUnit(newUnit: MeasureUnit): String? =
        when (newUnit) {
            // The KG branch treats the current answer as pounds and the LBS branch as kilograms; a
            // non-numeric answer yields null.
            MeasureUnit.KG -> answer?.toFloatOrNull()?.let { poundsToKilograms(it)?.toString() }
            MeasureUnit.LBS -> answer?.toFloatOrNull()?.let { kilogramsToPounds(it)?.toString() }
            MeasureUnit.UNKNOWN -> answer
        }

    /**
     * The limits in Validation are applied in the backend unit and converted only when the user
     * picked the other one; for example, a minimum of 30 with a KG backend becomes 66.15 for a
     * user in LBS.
     */
    private fun convertToUserChosenUnit(answer: Float): Float {
        var convertedAnswer = answer
        if (userChosenUnit != backendUnit) {
            convertedAnswer = if (userChosenUnit == MeasureUnit.KG)
                poundsToKilograms(convertedAnswer).toFloat()
            else kilogramsToPounds(convertedAnswer).toFloat()
        }

        return convertedAnswer
    }

    private fun kilogramsToPounds(value: Float): BigDecimal = round(value * 2.205)
    private fun poundsToKilograms(value: Float): BigDecimal = round(value / 2.205)

    /**
     * Going through the Double's string form keeps BigDecimal from carrying the binary expansion
     * before rounding half up to two places.
     */
    private fun round(value: Double): BigDecimal =
        BigDecimal(value.toString())
            .setScale(2, RoundingMode.HALF_UP)

    /**
     * The checks run in order: non-editable passes, an optional empty answer passes, a non-empty
     * answer is checked as numeric, then against the minimum and maximum, and an empty required
     * answer fails. A customWarning replaces every message.
     */
    override fun validateComponent(): ValidationResult {
        errorMessage = null

        return if (!validation.editable) Success(copy(errorMessage = null))
        else if (!validation.required && answer.isNullOrBlank())
            Success(copy(errorMessage = null))
        else if (!answer.isNullOrEmpty()) {
            // Input such as "." passes the typing pattern but fails here, because toFloatOrNull
            // returns null for it.
            if (answer.toFloatOrNull() == null)
                Failed(
                    copy(
                        errorMessage = validation.customWarning ?: stringProvider.getString(
                            R.string.health_journey_activity_toolbox_input_component_number_is_invalid
                        )
                    )
                )
            else if (answer.toFloat() < convertToUserChosenUnit(validation.minimumValue))
                Failed(
                    copy(
                        errorMessage = validation.customWarning ?: stringProvider.getString(
                            R.string.health_journey_activity_toolbox_input_component_number_too_small,
                            convertToUserChosenUnit(validation.minimumValue)
                        )
                    )
                )
            else if (answer.toFloat() > convertToUserChosenUnit(validation.maximumValue))
                Failed(
                    copy(
                        errorMessage = validation.customWarning ?: stringProvider.getString(
                            R.string.health_journey_activity_toolbox_input_component_number_too_large,
                            convertToUserChosenUnit(validation.maximumValue)
                        )
                    )
                )
            else Success(copy(errorMessage = null))
        } else
            Failed(
                copy(
                    errorMessage = validation.customWarning ?: stringProvider.getString(
                        R.string.health_journey_activity_toolbox_input_component_this_is_a_required_field
                    )
                )
            )
    }

    sealed interface InputAnswer {
        data class OnValueChanged(val value: String) : InputAnswer
        data class OnUnitChanged(val newUnit: MeasureUnit) : InputAnswer
    }

    data class Validation(
        val minimumValue: Float,
        val maximumValue: Float,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    )

    enum class MeasureUnit {
        UNKNOWN,
        KG,
        LBS;

        companion object {
            /**
             * Matching ignores case, and any unrecognised string maps to UNKNOWN.
             */
            fun from(type: String): MeasureUnit = entries.firstOrNull {
                it.name.lowercase() == type.lowercase()
            } ?: UNKNOWN

            fun toString(unit: MeasureUnit): String = unit.name.lowercase()
        }
    }

    // Answer value kept per measure unit
    data class Answer(val answerUnitMap: MutableMap<MeasureUnit, String?> = mutableMapOf()) {
        /**
         * Returns null both for a unit with no entry and for a unit stored as null.
         */
        fun getValue(unit: MeasureUnit) = answerUnitMap[unit]

        fun updateValue(unit: MeasureUnit, value: String?) {
            answerUnitMap[unit] = value
        }
    }
}
