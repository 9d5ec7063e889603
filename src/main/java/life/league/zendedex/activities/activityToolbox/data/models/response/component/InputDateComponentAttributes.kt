/*
 * Holds the JSON attributes of a date-input component and converts its nested date options and
 * validation rules to and from the domain InputDateComponent types. Dates travel here as strings,
 * read with toLocalDate on the way in and written with toIsoMidnightString on the way out, and
 * option units travel as strings mapped through DateOptionUnit.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDateComponent
import life.league.zendedex.activities.activityToolbox.extensions.toIsoMidnightString
import life.league.zendedex.activities.activityToolbox.extensions.toLocalDate

/**
 * placeholder is the only constructor parameter with a default, which is why the adapter for this
 * class tracks whether that key was present.
 */
@JsonClass(generateAdapter = true)
data class InputDateComponentAttributes(
    val altText: String?,
    val answer: String?,
    val placeholder: String? = null,
    val dateInputMethod: String,
    val additionalDateOptions: List<DateOption>?,
    val validation: Validation
) : ComponentAttribute {

    @JsonClass(generateAdapter = true)
    data class DateOption(
        val id: String? = null,
        val text: String?,
        val value: Int,
        val unit: String,
        val isSelected: Boolean = false,
        val code: String? = null,
    ) {
        companion object {
            /**
             * id is not passed, so the built option always has a null id.
             */
            fun fromDomain(input: InputDateComponent.DateOption): DateOption = DateOption(
                text = input.text,
                value = input.value,
                unit = InputDateComponent.DateOptionUnit.toString(input.unit),
                isSelected = input.isSelected,
                code = input.code
            )
        }

        /**
         * A null text becomes an empty string in the domain model, while the unit string is
         * resolved through DateOptionUnit.from.
         */
        fun toDomain(): InputDateComponent.DateOption = InputDateComponent.DateOption(
            id = id,
            text = text.orEmpty(),
            value = value,
            unit = InputDateComponent.DateOptionUnit.from(unit),
            isSelected = isSelected,
            code = code
        )
    }

    @JsonClass(generateAdapter = true)
    data class Validation(
        val minimumDate: String?,
        val maximumDate: String?,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null,
    ) {
        companion object {

            /**
             * customWarning is not passed, so it takes its null default in the result.
             */
            fun fromDomain(input: InputDateComponent.Validation): Validation = Validation(
                minimumDate = input.minimumDate.toIsoMidnightString(),
                maximumDate = input.maximumDate.toIsoMidnightString(),
                editable = input.editable,
                required = input.required,
            )
        }

        /**
         * A null or blank customWarning, such as "  ", reaches the domain model as null.
         */
        fun toDomain(): InputDateComponent.Validation = InputDateComponent.Validation(
            minimumDate = minimumDate.toLocalDate(),
            maximumDate = maximumDate.toLocalDate(),
            editable = editable,
            required = required,
            customWarning = customWarning.takeUnless { it.isNullOrBlank() }
        )
    }

}
