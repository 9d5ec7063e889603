/*
 * Holds the answer attributes sent for a multi-select component, which are the chosen options and
 * the required flag. Each option is built from its domain counterpart.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.data.models.request.AnswerComponentAttributes
import life.league.zendedex.activities.activityToolbox.data.models.response.component.InputMultiSelectComponentAttributes
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputMultiSelectComponent

@JsonClass(generateAdapter = true)
data class MultiSelectComponentAnswerAttributes(
    val answerOptions: List<AnswerOption>,
    val required: Boolean
) : AnswerComponentAttributes {
    /**
     * `id` and `inputType` default to null, so callers can leave them out when constructing an
     * option.
     */
    @JsonClass(generateAdapter = true)
    data class AnswerOption(
        val id: String? = null,
        val text: String,
        val value: String,
        val enableFreeText: Boolean,
        val isSelected: Boolean,
        val inputType: String? = null
    ) {
        companion object {
            /**
             * For free-text options, the typed value goes into both `text` and `value`. For
             * example, text "Other" with value "yoga" gives text "yoga". `inputType` comes from
             * the free-text validation after it is converted to its response form. It is used only
             * when that result and its `inputType` are non-null and not blank; otherwise the
             * option's own `inputType` is used.
             */
            fun fromDomain(
                input: InputMultiSelectComponent.AnswerOption
            ) = AnswerOption(
                id = input.id,
                text = if (input.enableFreeText) input.value else input.text,
                value = input.value,
                enableFreeText = input.enableFreeText,
                isSelected = input.isSelected,
                inputType = InputMultiSelectComponentAttributes.FreeTextValidation.fromDomain(input.freeTextValidation)
                    ?.inputType?.takeIf { it.isNotBlank() }
                    ?: input.inputType // Check if the type is not blank, if it is we should take the inputType
            )
        }
    }
}
