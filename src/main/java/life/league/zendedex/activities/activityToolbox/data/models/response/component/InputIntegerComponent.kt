/*
 * Holds the integer-input component as it appears in activity data and converts it to and from the
 * domain InputIntegerComponent. Missing id, type or storage sources take defaults, while
 * componentAttributes must always be given.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputIntegerComponent as DomainInputIntegerComponent

@JsonClass(generateAdapter = true)
data class InputIntegerComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.INPUT_INTEGER,
    override val componentStorageSources: List<Any>? = null,
    override val componentAttributes: InputIntegerComponentAttributes
) : ActivityToolboxInputComponent {
    /**
     * Nulls become empty strings: a null id gives "", and a null answer gives "", while an answer
     * of 42 gives "42". Input methods are mapped one by one through InputMethodType.from.
     */
    override fun toDomain(): DomainInputIntegerComponent {
        return DomainInputIntegerComponent(
            componentId = id ?: "",
            storageSources = componentStorageSources,
            prefix = componentAttributes.prefix.orEmpty(),
            suffix = componentAttributes.suffix.orEmpty(),
            altText = componentAttributes.altText.orEmpty(),
            placeholder = componentAttributes.placeholder.orEmpty(),
            answer = componentAttributes.answer?.toString().orEmpty(),
            inputMethod = componentAttributes.inputMethod.map { DomainInputIntegerComponent.InputMethodType.from(it) },
            validation = componentAttributes.validation.toDomain(),
            unit = componentAttributes.unit,
        )
    }

    companion object {
        fun fromDomain(input: DomainInputIntegerComponent): InputIntegerComponent {
            return InputIntegerComponent(
                id = input.componentId,
                componentStorageSources = input.storageSources,
                componentAttributes = InputIntegerComponentAttributes(
                    prefix = input.prefix,
                    suffix = input.suffix,
                    altText = input.altText,
                    placeholder = input.placeholder,
                    answer = input.answer?.toIntOrNull(),
                    unit = input.unit,
                    inputMethod = input.inputMethod.map { DomainInputIntegerComponent.InputMethodType.toString(it) },
                    validation = InputIntegerComponentAttributes.Validation(
                        minimumValue = input.validation.minimumValue,
                        maximumValue = input.validation.maximumValue,
                        required = input.validation.required,
                        editable = input.validation.editable,
                        customWarning = input.validation.customWarning,
                    )
                )
            )
        }
    }
}
