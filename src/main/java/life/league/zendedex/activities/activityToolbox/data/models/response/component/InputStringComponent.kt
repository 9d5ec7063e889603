package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputStringComponent as DomainInputStringComponent

@JsonClass(generateAdapter = true)
data class InputStringComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.INPUT_STRING,
    override val componentAttributes: InputStringComponentAttributes,
    override val componentStorageSources: List<Any>? = null,
) : ActivityToolboxInputComponent {

    /**
     * Nulls collapse to "" on the way in, so a component whose id was null comes back from
     * fromDomain with id "" rather than null.
     */
    override fun toDomain(): DomainInputStringComponent = DomainInputStringComponent(
        componentId = this.id ?: "",
        storageSources = this.componentStorageSources,
        prefix = this.componentAttributes.prefix ?: "",
        suffix = this.componentAttributes.suffix ?: "",
        altText = this.componentAttributes.altText ?: "",
        placeholder = this.componentAttributes.placeholder ?: "",
        answer = this.componentAttributes.answer ?: "",
        inputMethod = DomainInputStringComponent.InputMethodType.from(this.componentAttributes.inputMethod),
        validation = this.componentAttributes.validation.toDomain()
    )

    companion object {
        fun fromDomain(input: DomainInputStringComponent): InputStringComponent = InputStringComponent(
            id = input.componentId,
            componentStorageSources = input.storageSources,
            componentAttributes = InputStringComponentAttributes(
                prefix = input.prefix,
                suffix = input.suffix,
                altText = input.altText,
                placeholder = input.placeholder,
                inputMethod = DomainInputStringComponent.InputMethodType.toString(input.inputMethod),
                answer = input.answer,
                validation = InputStringComponentAttributes.Validation(
                    characterLimit = input.validation.characterLimit,
                    required = input.validation.required,
                    editable = input.validation.editable,
                    customWarning = input.validation.customWarning
                )
            )
        )
    }
}
