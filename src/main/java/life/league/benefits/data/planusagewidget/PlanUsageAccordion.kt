package life.league.benefits.data.planusagewidget

/**
 * Configuration for expandable Plan Usage section
 */
data class PlanUsageAccordion(
    val isExpanded: Boolean? = null,
    val dividerPosition: String,
    val analyticsId: String
)
