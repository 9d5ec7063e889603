/*
 * Holds a height answer typed as either a centimetre string or a feet-and-inches pair, and checks
 * it against required, minimum and maximum rules. Edits and unit switches go through
 * validateInputAndUpdate, which returns a copied component inside a ValidationResult, or Failed
 * with the component unchanged. The nested Answer map keeps one value per unit, so switching units
 * reuses a stored value instead of converting again. Typing a new value resets that map to hold
 * only the current unit. validateComponent runs afterwards and compares the answer with limits
 * converted into the user's chosen unit.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

import kotlin.math.roundToInt
import life.league.zendedex.R
import life.league.zendedex.activities.activityToolbox.extensions.convert
import life.league.zendedex.activities.activityToolbox.extensions.cmToInches
import life.league.zendedex.activities.activityToolbox.extensions.formatAsString
import life.league.zendedex.activities.activityToolbox.extensions.inchesToCm
import life.league.zendedex.activities.activityToolbox.extensions.toFloatOrZero
import life.league.zendedex.activities.activityToolbox.extensions.toInches

/**
 * The component never changes itself on input; each accepted change returns a copy. Only
 * errorMessage is a var.
 */
data class InputHeightComponent(
    // from parent class
    override val storageSources: List<Any>? = null,

    // From child class
    val componentId: String,
    val answer: InputData?,
    val altText: String,
    val backendUnit: MeasureUnit,
    val userChosenUnit: MeasureUnit = backendUnit,
    val placeholder: String,
    val validation: Validation,
    var errorMessage: String? = null,
    /**
     * Using a map here to prevent multiple calculation of unit conversion.
     * This will prevent rounding error when converting back and forth
     */
    val answerInUnits: Answer = Answer(),
) : ActivityToolboxInputComponent<InputHeightComponent.InputAnswer>(
    id = componentId,
    type = ActivityToolboxComponent.ComponentType.INPUT_HEIGHT
) {

    /**
     * Success carries the updated copy. Failed carries the current component unchanged, so the
     * caller can display it either way.
     */
    override fun validateInputAndUpdate(input: InputAnswer): ValidationResult {
        return when (input) {
            is InputAnswer.OnUnitChanged -> {
                // Choosing the unit that is already active changes nothing and is reported as
                // Failed.
                if (userChosenUnit !== input.newUnit) {
                    ValidationResult.Success(
                        copy(
                            // Save the converted value in our hashMap
                            answer = answerInUnits.getOrPut(input.newUnit) {
                                // A unit not yet in the map is converted from the current answer
                                // once and then stored. Switching CM to INCHES and back to CM
                                // returns the stored CM value, so rounding errors do not build up.
                                convert(answer, input.newUnit)
                            },
                            userChosenUnit = input.newUnit
                        )
                    )
                } else {
                    ValidationResult.Failed(updatedComponent = this)
                }
            }
            is InputAnswer.OnValueChanged -> {
                // This pattern accepts only digits and also matches the empty string. "170" and ""
                // pass, while "17.5" and "-3" are rejected.
                val regex = Regex("\\d*")

                when (val inputData = input.value) {
                    is InputData.Cm -> {
                        // A cleared field (empty string) passes the regex and is stored as a null
                        // answer.
                        if (regex.matches(inputData.value)) {
                            // Set the answer and clear out our hashMap because we are changing the data.
                            ValidationResult.Success(copy(
                                answer = if (inputData.value.isBlank()) null else inputData,
                                answerInUnits = Answer().apply { updateValue(userChosenUnit, input.value) }
                            ))
                        } else {
                            ValidationResult.Failed(updatedComponent = this)
                        }
                    }
                    is InputData.FtAndInch -> {
                        // inch must be between 0 - 11
                        val regexForInch = Regex("^(?:[0-9]|10|11)?$")

                        // Feet may be any run of digits, including empty.
                        val matchFt = regex.matches(inputData.ft)
                        // Inches must be empty or a whole number from 0 to 11, so "12" is
                        // rejected.
                        val matchInch = regexForInch.matches(inputData.inch)

                        // The answer becomes null only when both fields are empty. ft "5" with
                        // inch "" is kept as a value.
                        if (matchFt && matchInch) {
                            ValidationResult.Success(copy(
                                answer = if (input.value.isBlank()) null else input.value as InputData.FtAndInch,
                                answerInUnits = Answer().apply { updateValue(userChosenUnit, input.value) }
                            ))
                        } else {
                            ValidationResult.Failed(updatedComponent = this)
                        }
                    }
                }
            }
        }
    }

    /**
     * If the [userChosenUnit] is the same as [backendUnit] then we just round the [value] from [validation].
     * Otherwise, we use extension function to convert the units
     */
    private fun convertToUserChosenUnit(value: Float): Int {
        // Limits are stored in backendUnit. With backend CM, a user on CM gets round(150f) = 150,
        // while a user on INCHES gets the limit passed through cmToInches. Any other choice uses
        // inchesToCm.
        return if (userChosenUnit === backendUnit) value.roundToInt()
        else {
            when (userChosenUnit) {
                MeasureUnit.INCHES -> value.cmToInches()
                else -> value.inchesToCm()
            }
        }
    }

    /**
     * The answer converted to the [backendUnit]
     */
    val answerInBackendUnit: InputData?
        get() = convert(answer, backendUnit)

    /**
     * Editability comes only from the validation settings.
     */
    override val editable: Boolean
        get() = validation.editable

    // region Validation
    override fun validateComponent(): ValidationResult {
        // Clears the message on this instance; each returned copy carries its own errorMessage.
        this.errorMessage = null
        // A read-only component always passes, whatever its answer.
        return if (!validation.editable) ValidationResult.Success(
            copy(errorMessage = null)
        ) else {
            // An optional field left empty passes without any range check.
            if (!validation.required && (answer == null || answer.isBlank())) {
                ValidationResult.Success(copy(errorMessage = null))
            } else {
                // A required but empty field gets customWarning if one is set, otherwise the
                // default required-field string.
                if (answer == null || answer.isBlank()) {
                    ValidationResult.Failed(
                        updatedComponent = copy(
                            errorMessage = validation.customWarning
                                ?: stringProvider.getString(R.string.health_journey_activity_toolbox_input_component_this_is_a_required_field)
                        )
                    )
                } else {
                    // Both sides are rounded integers in the user's unit. For FtAndInch the answer
                    // is its total inches. Example: answer Cm("149") with min 150, backend CM and
                    // user CM gives 149 < 150, so Failed. The message still formats the limit in
                    // backendUnit.
                    if (answer.getFloatValue().roundToInt() < convertToUserChosenUnit(validation.minimumValue)) {
                        // Note, that the limit is formatted in the [backendUnit]
                        ValidationResult.Failed(
                            copy(
                                errorMessage = validation.customWarning
                                    ?: stringProvider.getString(R.string.health_journey_activity_toolbox_height_component_height_needs_to_be_at_least,
                                        formatAsString(
                                            value = validation.minimumValue,
                                            unit = backendUnit,
                                            stringProvider = stringProvider
                                        )
                                    )
                            )
                        )
                    } else if (answer.getFloatValue().roundToInt() > convertToUserChosenUnit(validation.maximumValue)) {
                        // Note, that the limit is formatted in the [backendUnit]
                        ValidationResult.Failed(
                            copy(
                                errorMessage = validation.customWarning
                                    ?: stringProvider.getString(R.string.health_journey_activity_toolbox_height_component_height_needs_to_be_at_most,
                                        formatAsString(
                                            value = validation.maximumValue,
                                            unit = backendUnit,
                                            stringProvider = stringProvider
                                        )
                                    )
                            )
                        )
                    } else {
                        // The answer is within the inclusive range, so the error is cleared.
                        ValidationResult.Success(
                            copy(errorMessage = null)
                        )
                    }
                }
            }
        }
    }
    // endregion

    data class Answer(
        /**
         * The key [MeasureUnit] is the unit that the [InputData] is in
         */
        val answerUnitMap: MutableMap<MeasureUnit, InputData?> = mutableMapOf()
    ) {
        /**
         * A stored null counts as absent, so the default lambda runs again and its result
         * overwrites that entry.
         */
        fun getOrPut(unit: MeasureUnit, defaultValue: () -> InputData?): InputData? {
            return answerUnitMap[unit] ?: defaultValue().also { answerUnitMap[unit] = it }
        }

        /**
         * Returns null both for a missing unit and for a stored null.
         */
        fun getValue(unit: MeasureUnit): InputData? {
            return answerUnitMap[unit]
        }

        /**
         * Replaces any earlier value for that unit without converting.
         */
        fun updateValue(unit: MeasureUnit, value: InputData?) {
            answerUnitMap[unit] = value
        }
    }

    /**
     * Unit switches and typed values are the two events that validateInputAndUpdate handles.
     */
    sealed interface InputAnswer {
        data class OnUnitChanged(val newUnit: MeasureUnit) : InputAnswer
        data class OnValueChanged(val value: InputData) : InputAnswer
    }

    sealed interface InputData {
        fun getFloatValue(): Float

        /**
         * A feet-and-inches answer is blank only when both parts are empty.
         */
        fun isBlank(): Boolean {
            return when (this) {
                is Cm -> this.value.isBlank()
                is FtAndInch -> this.ft.isBlank() && this.inch.isBlank()
            }
        }

        data class Cm(val value: String) : InputData {
            override fun getFloatValue(): Float {
                // Text that does not parse becomes 0, which then fails any positive minimum.
                return value.toFloatOrZero()
            }

            companion object {
                /**
                 * An empty value whose isBlank is true.
                 */
                val empty = Cm("")
            }
        }
        data class FtAndInch(val ft: String, val inch: String) : InputData {
            override fun getFloatValue(): Float {
                // Uses the toInches extension, so range checks for this type work in inches.
                return toInches()
            }

            companion object {
                /**
                 * Both parts are empty, so isBlank is true.
                 */
                val empty = FtAndInch("", "")
            }
        }
    }

    enum class MeasureUnit {
        UNKNOWN,
        INCHES,
        CM;

        companion object {
            /**
             * Matching ignores case, so "Cm" gives CM. Unmatched text such as "metres" falls back
             * to UNKNOWN.
             */
            fun from(type: String): MeasureUnit {
                return values().firstOrNull { it.name.lowercase() == type.lowercase() } ?: UNKNOWN
            }

            /**
             * Turns a unit into its lowercased name, e.g. INCHES becomes "inches", which from()
             * reads back.
             */
            fun toString(unit: MeasureUnit): String {
                return unit.name.lowercase()
            }
        }
    }

    /**
     * minimumValue and maximumValue are taken to be in backendUnit. When set, customWarning
     * replaces every error message, including the required-field one.
     */
    data class Validation(
        val minimumValue: Float,
        val maximumValue: Float,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    )
}
