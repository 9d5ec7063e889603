package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputMultiSelectComponent

/**
 * With a generated adapter, the Kotlin default applies when displayAsDropdown is absent from the
 * JSON, while a missing answerOptions or validation makes parsing fail because they are non-null
 * without defaults.
 */
@JsonClass(generateAdapter = true)
data class InputMultiSelectComponentAttributes(
    val altText: String?,
    val answerOptions: List<AnswerOptions>,
    val validation: Validation,
    val displayAsDropdown: Boolean = false
): ComponentAttribute {

    /**
     * The counts and flags pass to the domain unchanged, and nothing here checks that the minimum
     * is at most the maximum.
     */
    @JsonClass(generateAdapter = true)
    data class Validation(
        val minimumSelectionRequired: Int,
        val maximumSelectionRequired: Int,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    ) {
        /**
         * A blank warning such as "  " becomes null, so the domain sees either real text or no
         * warning.
         */
        fun toDomain(): InputMultiSelectComponent.Validation = InputMultiSelectComponent.Validation(
            minimumSelectionRequired = minimumSelectionRequired,
            maximumSelectionRequired = maximumSelectionRequired,
            required = required,
            editable = editable,
            customWarning = customWarning?.takeIf { it.isNotBlank() }
        )
    }


    @JsonClass(generateAdapter = true)
    data class FreeTextValidation(
        val inputType: String,
        val placeholder: String,
        val characterLimit: Int? = null,
        val minimumValue: Int? = null,
        val maximumValue: Int? = null
    ) {
        /**
         * Which branch runs depends only on what FreeTextInputType.from returns for the raw
         * inputType string.
         */
        fun toDomain(): InputMultiSelectComponent.FreeTextValidation = when (InputMultiSelectComponent.FreeTextInputType.from(inputType)){
            // A missing characterLimit becomes Integer.MAX_VALUE, so null maps to 2147483647.
            InputMultiSelectComponent.FreeTextInputType.STRING -> InputMultiSelectComponent.StringFreeTextValidation(
                placeholder = placeholder,
                characterLimit = characterLimit ?: Integer.MAX_VALUE
            )
            // Missing bounds become 0 and Integer.MAX_VALUE, so a JSON object with neither field
            // gives the range 0 to 2147483647.
            InputMultiSelectComponent.FreeTextInputType.INTEGER -> InputMultiSelectComponent.IntegerFreeTextValidation(
                placeholder = placeholder,
                minimumValue = minimumValue ?: 0,
                maximumValue = maximumValue ?: Integer.MAX_VALUE
            )
            // The raw string is kept so fromDomain can write the same inputType back.
            InputMultiSelectComponent.FreeTextInputType.UNKNOWN -> InputMultiSelectComponent.UnknownFreeTextValidation(
                placeholder = placeholder,
                unknownInputType = inputType
            )
        }

        companion object {
            /**
             * A null input gives null, and each domain variant maps back to the literal "integer"
             * or "string", or to the stored unknown type.
             */
            internal fun fromDomain(validation: InputMultiSelectComponent.FreeTextValidation?): FreeTextValidation? {
                if (validation == null) return null
                return when(validation) {
                    is InputMultiSelectComponent.IntegerFreeTextValidation -> FreeTextValidation(
                        inputType = "integer",
                        placeholder = validation.placeholder,
                        minimumValue = validation.minimumValue,
                        maximumValue = validation.maximumValue
                    )

                    is InputMultiSelectComponent.StringFreeTextValidation -> FreeTextValidation(
                        inputType = "string",
                        placeholder = validation.placeholder,
                        characterLimit = validation.characterLimit
                    )

                    is InputMultiSelectComponent.UnknownFreeTextValidation -> FreeTextValidation(
                        inputType = validation.unknownInputType,
                        placeholder = validation.placeholder
                    )
                }
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class AnswerOptions(
        val id: String? = null,
        val text: String?,
        val subText: String?,
        val value: String?,
        val inputType: String? = null,
        val enableFreeText: Boolean = false,
        val isSelected: Boolean = false,
        val freeTextValidation: FreeTextValidation?,
        val iconUrl: String?,
        val exclusive: Boolean = false
    ) {
        /**
         * Null text, subText and iconUrl become "". For value, "" with text "Yes" gives "Yes", and
         * null value with null text gives "".
         */
        fun toDomain(): InputMultiSelectComponent.AnswerOption = InputMultiSelectComponent.AnswerOption(
            id = id,
            text = text ?: "",
            subtext = subText ?: "",
            // An empty or missing value falls back to the option's text
            value = value.takeIf { it.isNullOrEmpty().not() } ?: text ?: "",
            enableFreeText = enableFreeText,
            freeTextValidation = freeTextValidation?.toDomain(),
            iconUrl = iconUrl ?: "",
            isSelected = isSelected,
            inputType = inputType,
            exclusive = exclusive
        )

        companion object {
            fun fromDomain(input: InputMultiSelectComponent.AnswerOption): AnswerOptions = AnswerOptions(
                id = input.id,
                text = input.text,
                subText = input.subtext,
                value = input.value,
                enableFreeText = input.enableFreeText,
                freeTextValidation = FreeTextValidation.fromDomain(input.freeTextValidation),
                iconUrl = input.iconUrl,
                isSelected = input.isSelected,
                inputType = input.inputType,
                exclusive = input.exclusive
            )
        }
    }
}
