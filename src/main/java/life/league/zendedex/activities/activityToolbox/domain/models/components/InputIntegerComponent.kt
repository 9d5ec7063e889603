/*
 * Models an integer-entry field whose answer is kept as a digit string. validateInputAndUpdate
 * screens each keystroke and returns a copy holding the new answer. validateComponent later checks
 * that answer against the Validation rules and returns a copy carrying either no error or a
 * message. The message is a customWarning, if one is set, or a localized string.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

import life.league.zendedex.R
import java.util.Locale

data class InputIntegerComponent(
    override val storageSources: List<Any>? = null,
    val componentId: String,
    val answer: String?,
    val prefix: String,
    val suffix: String,
    val altText: String,
    val placeholder: String,
    val unit: String = "",
    val inputMethod: List<InputMethodType>,
    val validation: Validation,
    var errorMessage: String? = null,
    ) : ActivityToolboxInputComponent<String>(
    id = componentId,
    type = ActivityToolboxComponent.ComponentType.INPUT_INTEGER,
) {

    /**
     * Editability comes only from the validation rules, so changing Validation.editable changes
     * this too.
     */
    override val editable: Boolean
        get() = validation.editable

    override fun validateInputAndUpdate(input: String): ValidationResult {
        return when {
            // The pattern must match the whole string and allows only digits, so "-5" or "3.0"
            // fail. A blank string passes, so the user can clear the field.
            Regex("\\d+").matches(input) || input.isBlank() -> ValidationResult.Success(
                this.copy(answer = input)
            )
            else -> ValidationResult.Failed(this)
        }
    }

    /**
     * The checks run in order and the first match wins. With min 1 and max 10, an answer of "12"
     * passes the required check and fails as too large.
     */
    override fun validateComponent(): ValidationResult {
        // This clears the error on the current instance, while every returned copy also sets its
        // own errorMessage.
        errorMessage = null

        when {
            validation.editable == false -> return ValidationResult.Success(
                this.copy(errorMessage = null)
            )
            validation.required == false && (answer == null || answer.isBlank()) -> return ValidationResult.Success(
                this.copy(errorMessage = null)
            )
            answer.isNullOrBlank() -> return ValidationResult.Failed(
                this.copy(
                    errorMessage = validation.customWarning ?: stringProvider.getString(R.string.health_journey_activity_toolbox_input_component_this_is_a_required_field)
                )
            )
            // BigInteger comparison lets very long digit strings be checked against the Int bounds
            // without overflowing.
            answer.toBigInteger() < validation.minimumValue.toBigInteger() -> return ValidationResult.Failed(
                this.copy(
                    errorMessage = validation.customWarning ?: stringProvider.getString(R.string.health_journey_activity_toolbox_input_component_number_too_small,
                        validation.minimumValue)
                )
            )
            answer.toBigInteger() > validation.maximumValue.toBigInteger() -> return ValidationResult.Failed(
                this.copy(
                    errorMessage = validation.customWarning ?: stringProvider.getString(R.string.health_journey_activity_toolbox_input_component_number_too_large,
                        validation.maximumValue)
                )
            )
            else -> return ValidationResult.Success(
                this.copy(
                    errorMessage = null
                )
            )
        }
    }

    enum class InputMethodType {
        UNKNOWN, MANUAL, SLIDER, COUNTER;

        companion object {
            /**
             * The match ignores case, so "Slider" gives SLIDER, and any unmatched text gives
             * UNKNOWN.
             */
            fun from(type: String): InputMethodType {
                return InputMethodType.values()
                    .firstOrNull { it.name.lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) }
                    ?: UNKNOWN
            }

            /**
             * This returns the lowercase name, which from maps back to the same constant.
             */
            fun toString(type: InputMethodType): String {
                return type.name.lowercase(Locale.ROOT)
            }
        }
    }

    data class Validation(
        val minimumValue: Int,
        val maximumValue: Int,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    )
}
