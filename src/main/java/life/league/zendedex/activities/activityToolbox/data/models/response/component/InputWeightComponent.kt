package life.league.zendedex.activities.activityToolbox.data.models.response.component

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import java.math.RoundingMode
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputWeightComponent as DomainInputWeightComponent

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class InputWeightComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.INPUT_WEIGHT,
    override val componentAttributes: InputWeightComponentAttributes,
    override val componentStorageSources: List<Any>? = null,
) : ActivityToolboxInputComponent {
    override fun toDomain(): DomainInputWeightComponent {
        val componentId: String = id ?: ""
        val altText = componentAttributes.altText ?: ""
        val placeholder = componentAttributes.placeholder ?: ""
        // A null answer becomes an empty string. Otherwise 72.456f becomes "72.46" and 70f becomes
        // "70.00".
        val answer = componentAttributes.answer?.roundTo2DecimalPlace() ?: ""
        val validation = componentAttributes.validation.toDomain()
        val backendUnit = DomainInputWeightComponent.MeasureUnit.from(componentAttributes.unit)

        return DomainInputWeightComponent(
            storageSources = componentStorageSources,
            componentId = componentId,
            answer = answer,
            altText = altText,
            backendUnit = backendUnit,
            placeholder = placeholder,
            validation = validation
        )
    }

    companion object {
        fun fromDomain(input: DomainInputWeightComponent): InputWeightComponent {
            val componentId = input.componentId
            val storageSources = input.storageSources
            val altText = input.altText
            val placeholder = input.placeholder
            val answer = input.answer?.toFloatOrNull()
            // customWarning is not copied, so it is null in the result.
            val validation = InputWeightComponentAttributes.Validation(
                minimumValue = input.validation.minimumValue,
                maximumValue = input.validation.maximumValue,
                required = input.validation.required,
                editable = input.validation.editable
            )
            val backendUnit = DomainInputWeightComponent.MeasureUnit.toString(input.backendUnit)

            return InputWeightComponent(
                id = componentId,
                componentStorageSources = storageSources,
                componentAttributes = InputWeightComponentAttributes(
                    unit = backendUnit,
                    answer = answer,
                    altText = altText,
                    placeholder = placeholder,
                    validation = validation
                )
            )
        }
    }
}

/**
 * Float.toBigDecimal builds the decimal from the float's printed string, so rounding works on that
 * text: 0.125f becomes "0.13".
 */
private fun Float.roundTo2DecimalPlace(): String {
  return this.toBigDecimal()
    .setScale(2, RoundingMode.HALF_UP)
    .toString()
}
