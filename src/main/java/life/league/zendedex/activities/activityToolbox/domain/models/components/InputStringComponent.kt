/*
 * Models a text-input component: input replaces the answer without any checks, and
 * validateComponent later applies the nested Validation rules. Both methods return a copy inside a
 * ValidationResult rather than changing the answer in place.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

import life.league.zendedex.R
import life.league.zendedex.activities.activityToolbox.data.models.response.component.InputStringComponentAttributes

data class InputStringComponent(
    override val storageSources: List<Any>? = null,
    val componentId: String,
    val answer: String,
    val prefix: String,
    val suffix: String,
    val altText: String,
    val placeholder: String,
    val inputMethod: InputMethodType,
    val validation: Validation,
    var errorMessage: String? = null
): ActivityToolboxInputComponent<String>(componentId, ComponentType.INPUT_STRING) {
    override val editable: Boolean get() = validation.editable

    /**
     * True only for LINE, so BOX and UNKNOWN both count as multi-line.
     */
    val singleLine get() = inputMethod == InputMethodType.LINE

    /**
     * Accepts any input; the required and length checks wait for validateComponent.
     */
    override fun validateInputAndUpdate(input: String): ValidationResult {
        return ValidationResult.Success(updatedComponent = copy(answer = input))
    }

    override fun validateComponent(): ValidationResult {
        // Clears the error on this instance too, while each branch returns a copy carrying its own
        // message.
        errorMessage = null
        return when {
            // Branches are checked in order, so a non-editable component passes even when it is
            // empty or over the limit.
            !validation.editable -> ValidationResult.Success(copy(errorMessage = null))
            !validation.required && answer.isEmpty() -> ValidationResult.Success(copy(errorMessage = null))
            answer.isEmpty() -> ValidationResult.Failed(
                copy(errorMessage = validation.customWarning ?: stringProvider.getString(
                    R.string.health_journey_activity_toolbox_input_component_this_is_a_required_field)))
            // With characterLimit 10, a 12-character answer fails here; customWarning, when set,
            // replaces both built-in messages.
            answer.length > validation.characterLimit -> ValidationResult.Failed(copy(errorMessage = validation.customWarning ?: stringProvider.getString(
                R.string.health_journey_activity_toolbox_input_component_character_limit_format,
                validation.characterLimit
            )))
            else -> ValidationResult.Success(copy(errorMessage = null))
        }
    }

    enum class InputMethodType {
        UNKNOWN,
        LINE,
        BOX;

        companion object {
            /**
             * Matches case-insensitively, so "Line" gives LINE and any unrecognised string gives
             * UNKNOWN; the output of toString maps back to the same value.
             */
            fun from(type: String): InputMethodType{
                return values().find { it.name.lowercase() == type.lowercase() }
                    ?: UNKNOWN
            }

            fun toString(type: InputMethodType): String {
                return type.name.lowercase()
            }
        }
    }

    data class Validation(
        val characterLimit: Int,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    ){
        /**
         * Copies the three flags only; customWarning has no counterpart there and is dropped.
         */
        fun fromDomain(): InputStringComponentAttributes.Validation{
            return InputStringComponentAttributes.Validation(
                characterLimit = characterLimit,
                required = required,
                editable = editable
            )
        }
    }
}
