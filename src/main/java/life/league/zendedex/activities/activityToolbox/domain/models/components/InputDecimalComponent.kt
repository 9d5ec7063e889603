/*
 * Models a decimal number field that is checked in two stages. validateInputAndUpdate screens each
 * new input by pattern only, returning a copy that holds it as the answer. validateComponent later
 * checks the stored answer against Validation: required, parseable and within range. Every result
 * wraps a copy, and failure copies carry an errorMessage that prefers customWarning over the
 * built-in text.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

import life.league.zendedex.R

data class InputDecimalComponent(
    override val storageSources: List<Any>? = null,
    val componentId: String,
    val answer: String?,
    val prefix: String,
    val suffix: String,
    val altText: String,
    val unit: String = "",
    val placeholder: String,
    val validation: Validation,
    var errorMessage: String? = null
) : ActivityToolboxInputComponent<String>(componentId, ActivityToolboxComponent.ComponentType.INPUT_DECIMAL) {

    /**
     * Only the shape is checked here, not the range. "1.5" becomes the answer, while "-1" and
     * "1.2" with a second dot fail because the pattern has no sign and allows one dot. Failed
     * returns this instance, so the previous answer stays.
     */
    override fun validateInputAndUpdate(input: String): ValidationResult {
        // Accepts digits with at most one decimal point, or blank input
        return if ("^\\d*\\.?\\d*$".toRegex().matches(input) || input.isBlank()) ValidationResult.Success(copy(answer = input))
        else ValidationResult.Failed(this)
    }

    override val editable: Boolean get() = validation.editable

    override fun validateComponent(): ValidationResult {
        // Clearing the error first means every copy made in a success branch inherits a null
        // errorMessage.
        errorMessage = null
        return with(validation) {
            // A non-editable field passes whatever its answer holds.
            if (!editable) ValidationResult.Success(this@InputDecimalComponent.copy())
            else if (required || !answer.isNullOrBlank()) {
                when {
                    answer.isNullOrBlank() -> {
                        ValidationResult.Failed(
                            copy(
                                errorMessage = customWarning ?: stringProvider.getString(
                                    R.string.health_journey_activity_toolbox_input_component_this_is_a_required_field
                                ),
                            )
                        )
                    }
                    // A lone "." passes the input pattern but is not a number.
                    answer.toFloatOrNull() == null -> {
                        ValidationResult.Failed(
                            copy(
                                errorMessage = customWarning ?: stringProvider.getString(
                                    R.string.health_journey_activity_toolbox_input_component_number_is_invalid
                                ),
                            )
                        )
                    }
                    // Both bounds are inclusive: with minimum 0 and maximum 10, "10" passes and
                    // "10.5" fails at the next branch.
                    answer.toFloat() < minimumValue -> {
                        ValidationResult.Failed(
                            copy(
                                errorMessage = customWarning ?: stringProvider.getString(
                                    R.string.health_journey_activity_toolbox_input_component_number_too_small,
                                    minimumValue
                                )
                            )
                        )
                    }
                    answer.toFloat() > maximumValue -> {
                        ValidationResult.Failed(
                            copy(
                                errorMessage = customWarning ?: stringProvider.getString(
                                    R.string.health_journey_activity_toolbox_input_component_number_too_large,
                                    maximumValue
                                )
                            )
                        )
                    }
                    else -> {
                        ValidationResult.Success(this@InputDecimalComponent.copy())
                    }
                }
            } else ValidationResult.Success(this@InputDecimalComponent.copy())

        }
    }

    /**
     * When customWarning is set, it replaces every failure message, including the range messages
     * that would otherwise show the bound.
     */
    data class Validation(
        val minimumValue: Float,
        val maximumValue: Float,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    )
}
