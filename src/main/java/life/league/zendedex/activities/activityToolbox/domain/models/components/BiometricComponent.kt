/*
 * Models one biometric reading as a BIOMETRIC toolbox component whose status is parsed from text.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

import org.joda.time.LocalDate

data class BiometricComponent(
    val componentId: String,
    val iconUrl: String?,
    val name: String,
    val value: Float?,
    val unit: String?,
    val collectedOn: LocalDate?,
    val status: Status,
    val statusText: String?,
    val ctaText: String?,
    val ctaUrl: String?
): ActivityToolboxComponent(
    componentId, ComponentType.BIOMETRIC
) {
    enum class Status {
        UNKNOWN, IN_RANGE, OUT_OF_RANGE;

        companion object {
            fun from(value: String?): Status {
                // Hyphens become underscores and case is ignored, so "out-of-range" gives
                // OUT_OF_RANGE; null or unmatched input gives UNKNOWN.
                return values().firstOrNull { it.name.lowercase() == value?.replace("-", "_")?.lowercase() }
                    ?: UNKNOWN
            }
        }
    }
    /**
     * Set once at construction, so 72.5 and "kg" give "72.5 kg".
     */
    val displayValue = "$value $unit"
}
