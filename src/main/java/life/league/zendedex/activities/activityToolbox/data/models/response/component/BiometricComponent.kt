package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.components.BiometricComponent as DomainBiometricComponent

@JsonClass(generateAdapter = true)
data class BiometricComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.BIOMETRIC,
    override val componentAttributes: BiometricComponentAttributes,
) : ActivityToolboxComponent {
    /**
     * A null id becomes an empty string. collectedOn goes through
     * BiometricComponentKt.toLocalDate, and status goes through the domain Status.from. The other
     * attributes pass through unchanged, in constructor order.
     */
    override fun toDomain(): DomainBiometricComponent = DomainBiometricComponent(
        id ?: "",
        componentAttributes.iconUrl,
        componentAttributes.name,
        componentAttributes.value,
        componentAttributes.unit,
        BiometricComponentKt.toLocalDate(componentAttributes.collectedOn),
        DomainBiometricComponent.Status.from(componentAttributes.status),
        componentAttributes.statusText,
        componentAttributes.ctaText,
        componentAttributes.ctaUrl
    )
}
