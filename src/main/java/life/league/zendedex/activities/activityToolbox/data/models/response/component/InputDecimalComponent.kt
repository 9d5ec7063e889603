package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDecimalComponent as DomainInputDecimalComponent

@JsonClass(generateAdapter = true)
data class InputDecimalComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.INPUT_DECIMAL,
    override val componentStorageSources: List<Any>? = null,
    override val componentAttributes: InputDecimalComponentAttributes,
) : ActivityToolboxInputComponent {
    /**
     * Null id, prefix, suffix, altText and placeholder become "", and a null answer becomes ""
     * rather than null; a stored 2.5f becomes "2.5".
     */
    override fun toDomain() =
        DomainInputDecimalComponent(
            componentId = id.orEmpty(),
            storageSources = componentStorageSources,
            prefix = componentAttributes.prefix.orEmpty(),
            suffix = componentAttributes.suffix.orEmpty(),
            altText = componentAttributes.altText.orEmpty(),
            placeholder = componentAttributes.placeholder.orEmpty(),
            answer = componentAttributes.answer?.toString().orEmpty(),
            unit = componentAttributes.unit,
            validation = componentAttributes.validation.toDomain()
        )

    companion object {
        // The answer text is parsed back to a Float, so "2.5" gives 2.5f, while an empty or
        // non-numeric answer becomes null; componentType is not passed and stays at its
        // INPUT_DECIMAL default.
        fun fromDomain(input: DomainInputDecimalComponent) =
            InputDecimalComponent(
                id = input.componentId,
                componentStorageSources = input.storageSources,
                componentAttributes = InputDecimalComponentAttributes(
                    prefix = input.prefix,
                    suffix = input.suffix,
                    altText = input.altText,
                    placeholder = input.placeholder,
                    answer = input.answer?.toFloatOrNull(),
                    unit = input.unit,
                    validation = InputDecimalComponentAttributes.Validation(
                        required = input.validation.required,
                        editable = input.validation.editable,
                        minimumValue = input.validation.minimumValue,
                        maximumValue = input.validation.maximumValue,
                        customWarning = input.validation.customWarning
                    )
                )
            )
    }
}
