package life.league.benefits.data.planusagewidget

/**
 * Data for visual progress bar and financial amounts
 */
data class PlanUsageAccumulator(
    val eyebrow: String? = null,
    val heading: PlanUsageHeading? = null,
    val tooltip: PlanUsageTooltip? = null,
    val amountSpent: String? = null,
    val totalAmount: String? = null,
    val progressValue: Int? = null,
    val amountLeft: String? = null
)
