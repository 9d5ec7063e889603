/*
 * Models a date question answered either by typing a date or by picking one of several relative
 * date options, with only one of the two active at a time. Answer events go through
 * validateInputAndUpdate, which returns a modified copy inside a ValidationResult instead of
 * changing this instance. validateComponent then resolves the effective date through selectedDate
 * and checks it against the required, minimum and maximum rules, returning a copy that carries an
 * error message or none. The nested enums read and write their string forms by swapping hyphens
 * and underscores.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

import life.league.genesis.commons.extension.formatLong
import life.league.zendedex.R.string
import org.joda.time.LocalDate

data class InputDateComponent(
    override val storageSources: List<Any>? = null,
    val componentId: String,
    val answer: LocalDate?,
    val altText: String,
    val placeholder: String? = null,
    val validation: Validation,
    val dateOptions: List<DateOption>,
    val inputMethod: InputMethod,
    var errorMessage: String? = null
) : ActivityToolboxInputComponent<InputDateComponent.InputAnswer>(
    id = componentId,
    type = ActivityToolboxComponent.ComponentType.INPUT_DATE
) {

    /**
     * Computed once at construction; true only for MONTH_YEAR, so DATE_PICK and UNKNOWN both count
     * as a full date picker.
     */
    val isMonthPicker = inputMethod == InputMethod.MONTH_YEAR

    override fun validateInputAndUpdate(input: InputAnswer): ValidationResult {
        when (input) {
            is InputAnswer.OnDateChanged -> {
                // Typing a date clears every option's selection, so no relative option stays
                // marked next to the typed answer.
                val newSelectedOptions = dateOptions.map {
                    it.copy(isSelected = false)
                }
                return ValidationResult.Success(copy(answer = input.newDate , dateOptions = newSelectedOptions))
            }
            is InputAnswer.OnOptionSelected -> {
                // Only the option at the given index stays selected and the typed answer is
                // cleared; for example, index 1 of three options gives [false, true, false], and
                // an out-of-range index leaves no option selected.
                val newSelectedOptions = dateOptions.mapIndexed { index, dateOption -> dateOption.copy(isSelected = input.index == index) }
                return ValidationResult.Success(copy(answer = null , dateOptions = newSelectedOptions))
            }
        }
    }

    data class DateOption(
        val id: String? = null,
        val text: String,
        val value: Int,
        val unit: DateOptionUnit,
        val isSelected: Boolean,
        val code: String? = null
    )

    /**
     * Resolved against today's date at call time, so the same option yields a different date on a
     * different day; for example, WEEK with value 2 gives today plus 14 days.
     */
    private fun convertSelectedOptionToDate(): LocalDate? {
        val selectedOption = getSelectedOption() ?: return null
        return when (selectedOption.unit) {
            DateOptionUnit.DAY -> LocalDate.now().plusDays(selectedOption.value)
            DateOptionUnit.MONTH -> LocalDate.now().plusMonths(selectedOption.value)
            DateOptionUnit.YEAR -> LocalDate.now().plusYears(selectedOption.value)
            DateOptionUnit.WEEK -> LocalDate.now().plusWeeks(selectedOption.value)
            DateOptionUnit.NO_ANSWER -> null
            DateOptionUnit.UNKNOWN -> null
        }
    }

    /**
     * If several options are flagged as selected, the first one in list order is used.
     */
    private fun getSelectedOption() = dateOptions.firstOrNull { it.isSelected }
    private fun isAnswerNoAnswer() = getSelectedOption()?.unit == DateOptionUnit.NO_ANSWER

    // An entered answer wins; otherwise the date is derived from the selected relative option.
    internal val selectedDate: LocalDate? get() {
        // Null when there is neither a typed date nor a selected option; a selected NO_ANSWER or
        // UNKNOWN option also ends up null through the conversion.
        if (answer == null && dateOptions.none { it.isSelected }) return null
        return answer ?: convertSelectedOptionToDate()
    }

    /**
     * The same flag makes validateComponent pass without checking any date.
     */
    override val editable: Boolean
        get() { return validation.editable }

    override fun validateComponent(): ValidationResult {
        // The order of checks matters: a selected NO_ANSWER option passes before the required
        // check, and a non-editable component passes before any bound is applied.
        if (this.isAnswerNoAnswer()) return ValidationResult.Success(copy(errorMessage = null))
        val date = selectedDate
        if (!validation.editable) return ValidationResult.Success(copy(errorMessage = null))
        if (!validation.required && date == null) return ValidationResult.Success(copy(errorMessage = null))
        // Reached only when the component is required and no date resolved; customWarning, if set,
        // replaces the default message.
        date ?:run{
            val errorMsg = validation.customWarning ?: stringProvider.getString(string.health_journey_activity_toolbox_date_component_please_make_a_selection)
            return ValidationResult.Failed(copy(errorMessage = errorMsg))
        }
        validation.minimumDate?.let {
            // The bounds are inclusive, because isBefore and isAfter are strict, so a date equal
            // to minimumDate or maximumDate passes.
            if (date.isBefore(it)) {
                val errorMsg = validation.customWarning ?: stringProvider.getString(string.health_journey_activity_toolbox_date_component_date_should_be_after,it.toDate().formatLong())
                return ValidationResult.Failed(copy(errorMessage = errorMsg))
            }
        }
        validation.maximumDate?.let {
            if (date.isAfter(it)) {
                val errorMsg = validation.customWarning ?: stringProvider.getString(string.health_journey_activity_toolbox_date_component_date_should_be_before,it.toDate().formatLong())
                return ValidationResult.Failed(copy(errorMessage = errorMsg))
            }
        }
        return ValidationResult.Success(copy(errorMessage = null))
    }

    enum class DateOptionUnit {
        UNKNOWN,
        DAY,
        MONTH,
        YEAR,
        WEEK,
        NO_ANSWER;

        companion object {
            /**
             * Matching ignores case and maps hyphens to underscores, so "No-Answer" gives
             * NO_ANSWER; any unmatched string falls back to UNKNOWN instead of throwing.
             */
            fun from(type: String): DateOptionUnit {
                val formattedType = type.replace("-", "_").lowercase()
                return values().find { it.name.lowercase() == formattedType } ?: UNKNOWN
            }

            /**
             * Reverses from, for example NO_ANSWER becomes "no-answer".
             */
            fun toString(unit: DateOptionUnit): String {
                return unit.name.replace("_", "-").lowercase()
            }
        }
    }

    sealed interface InputAnswer {
        data class OnOptionSelected(val index: Int) : InputAnswer
        data class OnDateChanged(val newDate: LocalDate) : InputAnswer
    }

    data class Validation(
        val minimumDate: LocalDate?,
        val maximumDate: LocalDate?,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    )

    enum class InputMethod {
        UNKNOWN,
        DATE_PICK,
        MONTH_YEAR;
        companion object {
            /**
             * Same rules as DateOptionUnit.from: "month-year" gives MONTH_YEAR, and anything
             * unmatched gives UNKNOWN.
             */
            fun from(type: String): InputMethod {
                val formattedType = type.replace("-", "_").lowercase()
                return values().find { it.name.lowercase() == formattedType } ?: UNKNOWN
            }

            fun toString(unit: InputMethod): String {
                return unit.name.replace("_", "-").lowercase()
            }
        }
    }
}
