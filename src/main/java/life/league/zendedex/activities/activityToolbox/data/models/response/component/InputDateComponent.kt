package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDateComponent as DomainInputDateComponent
import life.league.zendedex.activities.activityToolbox.extensions.toIsoMidnightString
import life.league.zendedex.activities.activityToolbox.extensions.toLocalDate

/**
 * Moshi generates the adapter, and the defaults on id and componentType apply when the JSON omits
 * those keys.
 */
@JsonClass(generateAdapter = true)
data class InputDateComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.INPUT_DATE,
    override val componentStorageSources: List<Any>? = null,
    override val componentAttributes: InputDateComponentAttributes
) : ActivityToolboxInputComponent {
    /**
     * A null id or altText becomes an empty string, and a missing additionalDateOptions becomes an
     * empty list, so the domain object holds no null for these three.
     */
    override fun toDomain(): DomainInputDateComponent {
        return DomainInputDateComponent(
            componentId = id.orEmpty(),
            storageSources = componentStorageSources,
            altText = componentAttributes.altText.orEmpty(),
            answer = componentAttributes.answer.toLocalDate(),
            placeholder = componentAttributes.placeholder,
            dateOptions = componentAttributes.additionalDateOptions?.map { it.toDomain() }.orEmpty(),
            validation = componentAttributes.validation.toDomain(),
            inputMethod = DomainInputDateComponent.InputMethod.from(componentAttributes.dateInputMethod)
        )
    }

    companion object {
        /**
         * componentType is not passed, so the result always carries INPUT_DATE, and selectedDate
         * is written back as a string through toIsoMidnightString.
         */
        fun fromDomain(input: DomainInputDateComponent) =
            InputDateComponent(
                componentAttributes = InputDateComponentAttributes(
                    altText = input.altText,
                    answer = input.selectedDate.toIsoMidnightString(),
                    placeholder = input.placeholder,
                    dateInputMethod = DomainInputDateComponent.InputMethod.toString(input.inputMethod),
                    additionalDateOptions = input.dateOptions.map { InputDateComponentAttributes.DateOption.fromDomain(it) },
                    validation = InputDateComponentAttributes.Validation.fromDomain(input.validation)
                ),
                id = input.componentId,
                componentStorageSources = input.storageSources,
            )
    }
}
