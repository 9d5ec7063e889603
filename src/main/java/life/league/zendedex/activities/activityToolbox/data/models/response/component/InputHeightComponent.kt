package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType
import life.league.zendedex.activities.activityToolbox.extensions.toInputData
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputHeightComponent as DomainInputHeightComponent

/**
 * This data object represents a component in the response that is of type INPUT_HEIGHT.
 * */
@JsonClass(generateAdapter = true)
data class InputHeightComponent(
    override val id: String? = "",
    override val componentType: ComponentType = ComponentType.INPUT_HEIGHT,
    override val componentAttributes: InputHeightComponentAttributes,
    override val componentStorageSources: List<Any>? = null
) : ActivityToolboxInputComponent {
    companion object {
        /**
         * componentType is not passed, so it always takes the INPUT_HEIGHT default. The answer is
         * stored as a float and stays null when the domain has none, and validation is copied
         * property by property.
         */
        fun fromDomain(input: DomainInputHeightComponent) = InputHeightComponent(
            id = input.componentId,
            componentStorageSources = input.storageSources,
            componentAttributes = InputHeightComponentAttributes(
                unit = DomainInputHeightComponent.MeasureUnit.toString(input.backendUnit),
                altText = input.altText,
                placeholder = input.placeholder,
                answer = input.answer?.getFloatValue(),
                validation = InputHeightComponentAttributes.Validation(
                    minimumValue = input.validation.minimumValue,
                    maximumValue = input.validation.maximumValue,
                    required = input.validation.required,
                    editable = input.validation.editable,
                    customWarning = input.validation.customWarning
                )
            )
        )
    }

    override fun toDomain(): DomainInputHeightComponent {
        // Parsed once, so the same unit both converts the stored float answer and is passed to the
        // domain object.
        val selectedUnits = DomainInputHeightComponent.MeasureUnit.from(componentAttributes.unit)
        // A missing id, alt text or placeholder becomes an empty string, while a null answer stays
        // null and is not converted.
        return DomainInputHeightComponent(
            componentStorageSources,
            id ?: "",
            componentAttributes.answer?.let { it.toInputData(selectedUnits) },
            componentAttributes.altText ?: "",
            selectedUnits,
            placeholder = componentAttributes.placeholder ?: "",
            validation = componentAttributes.validation.toDomain()
        )
    }
}
