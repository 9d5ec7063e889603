/*
 * Models a multiple-choice input whose options can carry their own free-text field, and checks the
 * user's selections against count and free-text rules. UI events come in as InputAnswer values
 * through validateInputAndUpdate, which returns a copy with the updated option list and the error
 * cleared. Later, validateComponent runs an ordered chain of checks and returns a Success or
 * Failed wrapping a copy with errorMessage filled from string resources. When
 * maximumSelectionRequired is 1, a tap selects only the tapped option. Otherwise, taps toggle
 * options, and options marked exclusive clear the others.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

import life.league.zendedex.R
import life.league.zendedex.activities.activityToolbox.data.models.response.component.InputMultiSelectComponentAttributes
import life.league.zendedex.activities.activityToolbox.domain.models.components.ValidationResult.Failed
import life.league.zendedex.activities.activityToolbox.domain.models.components.ValidationResult.Success

/**
 * Each event yields a new instance built by copy, but errorMessage is a var, and validateComponent
 * also clears it on the instance it is called on.
 */
data class InputMultiSelectComponent(
    override val storageSources: List<Any>? = null,
    val componentId: String,
    val answer: List<AnswerOption>,
    val altText: String,
    val validation: Validation,
    var errorMessage: String? = null,
    val showAsDropdown: Boolean = false
) : ActivityToolboxInputComponent<InputMultiSelectComponent.InputAnswer>(
    id = componentId,
    type = ActivityToolboxComponent.ComponentType.INPUT_MULTIPLE_SELECT
) {
    /**
     * Holds the rules for the text typed into an option's free-text field; the subtype decides
     * which checks in validateComponent apply to it.
     */
    sealed interface FreeTextValidation {
        val placeholder: String
    }

    data class UnknownFreeTextValidation(
        override val placeholder: String = "",
        val unknownInputType: String = ""
    ) : FreeTextValidation

    data class IntegerFreeTextValidation(
        override val placeholder: String,
        val minimumValue: Int,
        val maximumValue: Int
    ) : FreeTextValidation

    data class StringFreeTextValidation(
        override val placeholder: String,
        val characterLimit: Int
    ) : FreeTextValidation

    /**
     * Maps a raw input type string to a constant, ignoring case.
     */
    enum class FreeTextInputType {
        STRING,
        INTEGER,
        UNKNOWN;

        companion object {
            /**
             * Matching ignores case, so "Integer" gives INTEGER, and any unmatched string such as
             * "date" falls back to UNKNOWN instead of throwing.
             */
            fun from(inputType: String) = entries.find { it.name.lowercase() == inputType.lowercase() } ?: UNKNOWN

            /**
             * Produces the lowercase form, so INTEGER becomes "integer", which from maps back to
             * INTEGER.
             */
            fun toString(inputType: FreeTextInputType): String = inputType.name.lowercase()
        }
    }

    /**
     * When enableFreeText is set, value holds the text the user typed for this option. An
     * exclusive option cannot stay selected alongside others in multi-select mode.
     */
    data class AnswerOption(
        val id: String? = null,
        val text: String,
        val subtext: String,
        val value: String,
        val enableFreeText: Boolean,
        val freeTextValidation: FreeTextValidation?,
        val iconUrl: String,
        val isSelected: Boolean,
        val inputType: String? = null,
        val exclusive: Boolean = false
    )

    data class Validation(
        val minimumSelectionRequired: Int,
        val maximumSelectionRequired: Int,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    ) {
        /**
         * The resulting attributes object is built from the four flags and counts only;
         * customWarning is not passed on.
         */
        fun fromDomain(): InputMultiSelectComponentAttributes.Validation {
            return InputMultiSelectComponentAttributes.Validation(
                minimumSelectionRequired,
                maximumSelectionRequired,
                required,
                editable
            )
        }
    }

    /**
     * Each event's index is the position of the targeted option in the answer list.
     */
    sealed interface InputAnswer {
        val index: Int

        data class OnOptionSelected(
            override val index: Int
        ) : InputAnswer

        data class OnFreeTextChanged(
            override val index: Int,
            val text: String
        ) : InputAnswer
    }

    /**
     * Always returns Success. Count and free-text rules are only checked later by
     * validateComponent.
     */
    override fun validateInputAndUpdate(input: InputAnswer): ValidationResult {
        val newAnswer = answer.toMutableList().let {
            when (input) {
                is InputAnswer.OnFreeTextChanged -> {
                    // An index outside the list leaves the list unchanged rather than throwing.
                    it.getOrNull(input.index)?.let { answer ->
                        it[input.index] = answer.copy(value = input.text)
                    }
                    // The typed text overwrites the option's value field, and its selection state
                    // is kept.
                    it
                }

                is InputAnswer.OnOptionSelected -> {
                    // The update helpers read the current answer list, not the mutable copy, which
                    // is only the fallback when the index is out of range.
                    answer.getOrNull(input.index)?.let {
                        if (isSingleSelectionType()) {
                            updateSingleSelectList(input.index)
                        } else {
                            updateMultiSelectList(input.index)
                        }
                    } ?: it
                }
            }
        }

        return Success(
            copy(
                answer = newAnswer,
                errorMessage = null
            )
        )
    }

    override val editable: Boolean
        get() = validation.editable

    private fun updateMultiSelectList(index: Int): List<AnswerOption> {
        // An out-of-range index returns an unchanged copy of the list.
        val currentItem = answer.getOrNull(index) ?: return answer.toMutableList()

        return answer.toMutableList().apply {
            // Choosing an exclusive option always leaves it selected, even if it already was, so
            // it cannot be toggled off this way.
            if (currentItem.exclusive) {
                // selected item is exclusive: select this item and unselect all others
                indices.forEach {
                    this[it] = this[it].copy(isSelected = it == index)
                }
            } else {
                // selected item isn't exclusive
                // remove selection from all exclusive items
                indices.forEach {
                    val item = get(it)
                    if (item.exclusive && item.isSelected) {
                        set(it, item.copy(isSelected = false))
                    }
                }

                // toggle selected item selection state
                this[index] = currentItem.copy(isSelected = !currentItem.isSelected)
            }
        }
    }

    /**
     * Single-selection mode depends only on the maximum being exactly 1, whatever the minimum or
     * required flag.
     */
    fun isSingleSelectionType(): Boolean {
        return validation.maximumSelectionRequired == 1
    }

    /**
     * Re-tapping the already selected option keeps it selected; every other option is cleared.
     */
    private fun updateSingleSelectList(index: Int): List<AnswerOption> {
        return answer.mapIndexed { answerIndex, option ->
            option.copy(isSelected = index == answerIndex)
        }.toMutableList()
    }

    /**
     * The order of the branches sets the priority of errors: the first matching case wins.
     * Example: with minimum 2, maximum 3 and one selected option whose free text is blank, the
     * result is SELECTED_OPTIONS_NOT_ENOUGH, not FREE_TEXT_EMPTY.
     */
    override fun validateComponent(): ValidationResult {
        // Resets the error on this instance before copies are built, so every copy starts from a
        // cleared message.
        errorMessage = null
        val selectedAnswersCount = answer.count { it.isSelected }
        val emptyFreeTextCount = answer.count { it.isSelected && it.enableFreeText && it.value.isBlank() }
        return when {
            // A read-only component always passes, whatever is selected.
            !validation.editable -> Success(copy(errorMessage = null))

            // An optional component with nothing selected passes, even when
            // minimumSelectionRequired is above zero.
            !validation.required && selectedAnswersCount == 0 -> {
                Success(updateComponentForError(ValidationError.NONE))
            }

            validation.required && selectedAnswersCount == 0 -> {
                Failed(updateComponentForError(ValidationError.EMPTY))
            }

            selectedAnswersCount < validation.minimumSelectionRequired -> {
                Failed(updateComponentForError(ValidationError.SELECTED_OPTIONS_NOT_ENOUGH))
            }

            selectedAnswersCount > validation.maximumSelectionRequired -> {
                Failed(updateComponentForError(ValidationError.SELECTED_OPTIONS_TOO_MANY))
            }

            // Only selected options with free text enabled are checked, so text left in unselected
            // options never fails.
            emptyFreeTextCount > 0 -> {
                Failed(updateComponentForError(ValidationError.FREE_TEXT_EMPTY))
            }

            hasInvalidStringFreeText() -> {
                val validation = getStringFreeTextValidation()
                Failed(
                    updateComponentForError(
                        validationError = ValidationError.FREE_TEXT_STRING_TOO_LONG,
                        stringValidation = validation
                    )
                )
            }

            hasInvalidIntegerFreeTextTooBig() -> {
                val validation = getIntegerFreeTextValidation()
                Failed(
                    updateComponentForError(
                        validationError = ValidationError.FREE_TEXT_INTEGER_TOO_BIG,
                        integerValidation = validation
                    )
                )
            }

            hasInvalidIntegerFreeTextTooSmall() -> {
                val validation = getIntegerFreeTextValidation()
                Failed(
                    updateComponentForError(
                        validationError = ValidationError.FREE_TEXT_INTEGER_TOO_SMALL,
                        integerValidation = validation
                    )
                )
            }

            else -> {
                Success(updateComponentForError(validationError = ValidationError.NONE))
            }
        }
    }

    /**
     * For example, a limit of 5 fails "abcdef" (length 6) and passes "abcde".
     */
    private fun hasInvalidStringFreeText() =
        answer.any {
            it.isSelected &&
                    it.enableFreeText &&
                    it.freeTextValidation is StringFreeTextValidation &&
                    it.value.length > it.freeTextValidation.characterLimit
        }

    /**
     * A value that does not parse as an Int, such as "12a" or a number beyond Int range, is also
     * reported here.
     */
    private fun hasInvalidIntegerFreeTextTooBig() =
        answer.any {
            it.isSelected &&
                    it.enableFreeText &&
                    it.freeTextValidation is IntegerFreeTextValidation &&
                    it.value.toIntOrNull().let { v -> v == null || v > it.freeTextValidation.maximumValue }
        }

    /**
     * Only parsed values count here; unparseable ones were already caught by the too-big check,
     * which runs first.
     */
    private fun hasInvalidIntegerFreeTextTooSmall() =
        answer.any {
            it.isSelected &&
                    it.enableFreeText &&
                    it.freeTextValidation is IntegerFreeTextValidation &&
                    it.value.toIntOrNull().let { v -> v != null && v < it.freeTextValidation.minimumValue }
        }

    /**
     * first throws when no option matches, so this is only called after hasInvalidStringFreeText
     * returned true. The limit comes from the first selected option with string validation.
     */
    private fun getStringFreeTextValidation() = answer
        .first { it.isSelected && it.enableFreeText && it.freeTextValidation is StringFreeTextValidation }
        .freeTextValidation as StringFreeTextValidation

    /**
     * Like the string lookup, this relies on a prior integer check having found a matching
     * selected option. It takes the first one in list order.
     */
    private fun getIntegerFreeTextValidation() = answer
        .first { it.isSelected && it.enableFreeText && it.freeTextValidation is IntegerFreeTextValidation }
        .freeTextValidation as IntegerFreeTextValidation

    /**
     * Builds the message for a given error. For the first four errors, customWarning replaces the
     * default text. The free-text errors always use the default resource strings.
     */
    private fun updateComponentForError(
        validationError: ValidationError,
        stringValidation: StringFreeTextValidation? = null,
        integerValidation: IntegerFreeTextValidation? = null
    ) =
        when (validationError) {
            ValidationError.NONE -> {
                copy(errorMessage = null)
            }

            ValidationError.EMPTY -> {
                copy(
                    errorMessage = validation.customWarning ?: stringProvider.getString(
                        R.string.health_journey_activity_toolbox_multi_select_component_require_answer
                    )
                )
            }

            ValidationError.SELECTED_OPTIONS_NOT_ENOUGH -> {
                // The quantity picks the plural form, so a minimum of 1 and a minimum of 3 may
                // give different wording.
                copy(
                    errorMessage = validation.customWarning ?: stringProvider.getQuantityString(
                        R.plurals.health_journey_activity_toolbox_multi_select_component_select_options_to_continue,
                        validation.minimumSelectionRequired
                    )
                )
            }

            ValidationError.SELECTED_OPTIONS_TOO_MANY -> {
                copy(
                    errorMessage = validation.customWarning ?: stringProvider.getQuantityString(
                        R.plurals.health_journey_activity_toolbox_multi_select_component_select_maximum_options,
                        validation.maximumSelectionRequired
                    )
                )
            }

            ValidationError.FREE_TEXT_EMPTY -> {
                copy(
                    errorMessage = validation.customWarning ?: stringProvider.getString(
                        R.string.health_journey_activity_toolbox_multi_select_component_field_cant_be_empty
                    )
                )
            }

            ValidationError.FREE_TEXT_STRING_TOO_LONG -> {
                copy(
                    errorMessage = stringProvider.getString(
                        R.string.health_journey_activity_toolbox_input_component_character_limit_format,
                        stringValidation?.characterLimit ?: -1
                    )
                )
            }

            ValidationError.FREE_TEXT_INTEGER_TOO_BIG -> {
                copy(
                    errorMessage = stringProvider.getString(
                        R.string.health_journey_activity_toolbox_input_component_number_too_large,
                        integerValidation?.maximumValue ?: -1
                    )
                )
            }

            ValidationError.FREE_TEXT_INTEGER_TOO_SMALL -> {
                copy(
                    errorMessage = stringProvider.getString(
                        R.string.health_journey_activity_toolbox_input_component_number_too_small,
                        integerValidation?.minimumValue ?: -1
                    )
                )
            }
        }


    /**
     * NONE is the only value that leaves errorMessage null; each of the others maps to one branch
     * of updateComponentForError.
     */
    enum class ValidationError {
        NONE,
        EMPTY,
        SELECTED_OPTIONS_NOT_ENOUGH,
        SELECTED_OPTIONS_TOO_MANY,
        FREE_TEXT_EMPTY,
        FREE_TEXT_STRING_TOO_LONG,
        FREE_TEXT_INTEGER_TOO_BIG,
        FREE_TEXT_INTEGER_TOO_SMALL
    }
}
