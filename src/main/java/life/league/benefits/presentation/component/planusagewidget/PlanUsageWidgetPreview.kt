/*
 * Compose previews that render PlanUsageWidget inside GenesisTheme with different prop shapes: one
 * network, two networks, a plan with a heading subtitle, several plans in one network, a plan with
 * several tiers, and explicit callbacks. Data flows upward: createStandardTier builds one tier of
 * sample accumulators, createPlanUsageData repeats that tier and wraps it with ids and accordion
 * settings, and each preview puts the resulting plans into PlanUsageNetwork entries inside
 * PlanUsageWidgetProps. The previews share no state, and they can be rendered in any order. Each
 * is marked with ExcludeFromGeneratedCoverageReport.
 */
package life.league.benefits.presentation.component.planusagewidget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.benefits.data.common.BenefitsIconProps
import life.league.benefits.data.planusagewidget.PlanUsageAccordion
import life.league.benefits.data.planusagewidget.PlanUsageAccumulator
import life.league.benefits.data.planusagewidget.PlanUsageData
import life.league.benefits.data.planusagewidget.PlanUsageHeading
import life.league.benefits.data.planusagewidget.PlanUsageNetwork
import life.league.benefits.data.planusagewidget.PlanUsageTier
import life.league.benefits.data.planusagewidget.PlanUsageTooltip
import life.league.benefits.data.planusagewidget.PlanUsageWidgetProps
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Smallest setup: one network whose id equals selectedNetworkId, holding one plan that starts
 * expanded and has the default single tier.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "PlanUsageWidget - Single Network",
    group = "Benefits Component",
)
@Composable
fun PlanUsageWidgetSingleNetworkPreview() {
    GenesisTheme {
        // No callbacks are passed, so this call compiles only because the widget declares default
        // values for its callback parameters.
        PlanUsageWidget(
            props = PlanUsageWidgetProps(
                heading = PlanUsageHeading("Your Medical Plan Usage"),
                icon = BenefitsIconProps("descriptiveHeartRateUp"),
                selectedNetworkId = "in-network",
                networks =
                    listOf(
                        PlanUsageNetwork(
                            id = "in-network",
                            networkType = "In-Network",
                            plans =
                                listOf(
                                    createPlanUsageData(
                                        id = "001",
                                        heading = "In-Network Deductible",
                                        expanded = true,
                                    ),
                                ),
                            accordionSubtitle = "Your in-network coverage details.",
                        ),
                    ),
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Two networks with "in-network" selected. The second plan passes no expanded argument, so it
 * starts collapsed. Its id "002" makes its generated ids ("plan-usage-002",
 * "accordion-benefits-002") differ from the first plan's.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "PlanUsageWidget - Multiple Networks",
    group = "Benefits Component",
)
@Composable
fun PlanUsageWidgetMultipleNetworksPreview() {
    GenesisTheme {
        PlanUsageWidget(
            props = PlanUsageWidgetProps(
                heading = PlanUsageHeading("Your Medical Plan Usage"),
                icon = BenefitsIconProps("descriptiveHeartRateUp"),
                selectedNetworkId = "in-network",
                networks =
                    listOf(
                        PlanUsageNetwork(
                            id = "in-network",
                            networkType = "In-Network",
                            plans =
                                listOf(
                                    createPlanUsageData(
                                        id = "001",
                                        heading = "In-Network Deductible",
                                        expanded = true,
                                    ),
                                ),
                            accordionSubtitle = "In-network providers have negotiated rates.",
                        ),
                        PlanUsageNetwork(
                            id = "out-of-network",
                            networkType = "Out-of-Network",
                            plans =
                                listOf(
                                    createPlanUsageData(
                                        id = "002",
                                        heading = "Out-of-Network Deductible",
                                    ),
                                ),
                            accordionSubtitle = "Out-of-network providers may charge more.",
                        ),
                    ),
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The only preview that passes subtitle, so it is the one where the plan's headingSubtitle is not
 * null. The long subtitle is built by joining two literals with +, which keeps the source lines
 * short.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "PlanUsageWidget - With Header and Icon",
    group = "Benefits Component",
)
@Composable
fun PlanUsageWidgetWithHeaderAndIconPreview() {
    GenesisTheme {
        PlanUsageWidget(
            props = PlanUsageWidgetProps(
                heading = PlanUsageHeading("Your Medical Plan Usage"),
                icon = BenefitsIconProps("descriptiveHeartRateUp"),
                selectedNetworkId = "in-network",
                networks =
                    listOf(
                        PlanUsageNetwork(
                            id = "in-network",
                            networkType = "In-Network",
                            plans =
                                listOf(
                                    createPlanUsageData(
                                        id = "001",
                                        heading = "You're paying towards your in-network deductible.",
                                        subtitle = "Once you meet your deductible, you'll continue paying towards your " +
                                            "out-of-pocket maximum.",
                                        expanded = true,
                                    ),
                                ),
                            accordionSubtitle = "You're making progress towards your deductible.",
                        ),
                    ),
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Three plans in one network, with ids 001 to 003. Only the first starts expanded. heightDp is
 * raised to 850 so that all three accordion headers fit in the preview frame.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "PlanUsageWidget - Multiple Accordions",
    group = "Benefits Component",
    heightDp = 850,
)
@Composable
fun PlanUsageWidgetMultipleAccordionsPreview() {
    GenesisTheme {
        PlanUsageWidget(
            props = PlanUsageWidgetProps(
                heading = PlanUsageHeading("Your Medical Plan Usage"),
                icon = BenefitsIconProps("descriptiveHeartRateUp"),
                selectedNetworkId = "in-network",
                networks =
                    listOf(
                        PlanUsageNetwork(
                            id = "in-network",
                            networkType = "In-Network",
                            plans =
                                listOf(
                                    createPlanUsageData(
                                        id = "001",
                                        heading = "Your Deductible",
                                        expanded = true,
                                    ),
                                    createPlanUsageData(
                                        id = "002",
                                        heading = "Your Out-of-Pocket Maximum",
                                    ),
                                    createPlanUsageData(
                                        id = "003",
                                        heading = "Your Total Maximum Out-of-Pocket",
                                    ),
                                ),
                            accordionSubtitle = "Your in-network coverage details.",
                        ),
                    ),
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * tierCount = 3 produces three identical "Standard Tier" blocks, each with two accumulators. Their
 * tooltip ids run from tooltip-001 to tooltip-006. heightDp 1695 leaves room for all six
 * accumulators while the plan is expanded.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "PlanUsageWidget - Multiple Tiers",
    group = "Benefits Component",
    heightDp = 1695,
)
@Composable
fun PlanUsageWidgetMultipleTiersPreview() {
    GenesisTheme {
        PlanUsageWidget(
            props = PlanUsageWidgetProps(
                heading = PlanUsageHeading("Your Medical Plan Usage"),
                icon = BenefitsIconProps("descriptiveHeartRateUp"),
                selectedNetworkId = "in-network",
                networks =
                    listOf(
                        PlanUsageNetwork(
                            id = "in-network",
                            networkType = "In-Network",
                            plans =
                                listOf(
                                    createPlanUsageData(
                                        id = "001",
                                        heading = "Your Deductible",
                                        expanded = true,
                                        tierCount = 3,
                                    ),
                                ),
                            accordionSubtitle = "Your in-network coverage details.",
                        ),
                    ),
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Passes each callback as a no-op lambda. The lambdas ignore their arguments, but each one still
 * has to declare as many parameters as the widget's callback type: one for network changes, two
 * for accordion toggles and four for tooltip clicks.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "PlanUsageWidget - With Callbacks",
    group = "Benefits Component",
)
@Composable
fun PlanUsageWidgetWithCallbacksPreview() {
    GenesisTheme {
        PlanUsageWidget(
            props = PlanUsageWidgetProps(
                heading = PlanUsageHeading("Your Medical Plan Usage"),
                icon = BenefitsIconProps("descriptiveHeartRateUp"),
                selectedNetworkId = "in-network",
                networks =
                    listOf(
                        PlanUsageNetwork(
                            id = "in-network",
                            networkType = "In-Network",
                            plans =
                                listOf(
                                    createPlanUsageData(
                                        id = "001",
                                        heading = "Your Deductible",
                                        expanded = true,
                                    ),
                                ),
                            accordionSubtitle = "Your in-network coverage details.",
                        ),
                    ),
            ),
            modifier = Modifier.fillMaxWidth(),
            onNetworkChanged = { },
            onToggleAccordion = { _, _ -> },
            onTooltipClicked = { _, _, _, _ -> },
        )
    }
}

/**
 * Builds one sample plan from a short id. The id is prefixed twice: for example, "003" becomes
 * plan id "plan-usage-003" and accordion id "accordion-benefits-003". Callers that pass distinct
 * ids therefore get distinct plan and accordion ids. The defaults give no subtitle, a collapsed
 * accordion and one tier. iconAlignment is always "end".
 */
private fun createPlanUsageData(
    id: String,
    heading: String,
    subtitle: String? = null,
    expanded: Boolean = false,
    tierCount: Int = 1,
): PlanUsageData {
    // Filled in tier order, so the first tier in the list is tier 1.
    val tiers = mutableListOf<PlanUsageTier>()

    // repeat gives a zero-based index, and the tier number is shifted to start at 1 so that the
    // tooltip-id arithmetic in createStandardTier yields 001 for the first tier. A tierCount of
    // zero or less runs the body no times and leaves the plan with an empty tier list.
    repeat(tierCount) { index ->
        val tierNumber = index + 1

        // The tier's content depends only on tierNumber, so every tier repeats the same headings
        // and amounts and differs only in its tooltip ids.
        val tier = createStandardTier(tierNumber)

        tiers.add(tier)
    }

    return PlanUsageData(
        heading = PlanUsageHeading(heading),
        headingSubtitle = subtitle,
        id = "plan-usage-$id",
        accordion =
            PlanUsageAccordion(
                startExpanded = expanded,
                iconAlignment = "end",
                id = "accordion-benefits-$id",
            ),
        tiers = tiers,
    )
}

/**
 * Builds one tier holding an individual-deductible accumulator and a family-deductible
 * accumulator. Each accumulator's tooltip id comes from the tier number: 2n-1 for the first and 2n
 * for the second. Tier 1 gives tooltip-001 and tooltip-002, and tier 3 gives tooltip-005 and
 * tooltip-006. The "00" is literal text rather than padding, so tier 5 gives tooltip-009 and
 * tooltip-0010.
 */
private fun createStandardTier(tierNumber: Int): PlanUsageTier {
    // The sample numbers agree with each other. For the individual deductible, 1,500 of 3,000 is a
    // progressBarValue of 50 with 1,500 remaining. For the family deductible, 1,500 of 5,000 is 30
    // with 3,500 remaining. Strings such as "$1,500.00" stay literal because, in a Kotlin string
    // template, a $ followed by a digit does not start an expression. The tooltip ids use ${...}
    // because they do need interpolation.
    val accumulators =
        listOf(
            PlanUsageAccumulator(
                tag = "In-Network",
                heading = PlanUsageHeading("Your Deductible"),
                tooltip =
                    PlanUsageTooltip(
                        text = "More information",
                        id = "tooltip-00${tierNumber * 2 - 1}",
                        icon = BenefitsIconProps("statusInformationCircle2"),
                        heading = "Deductible Information",
                        message = "Your deductible is the amount you pay before insurance coverage begins.",
                        cta = "Learn More",
                    ),
                currentValue = "$1,500.00",
                maxValueSuffix = " of $3,000 spent",
                progressBarValue = 50,
                subtitle = "$1,500.00 remaining",
            ),
            PlanUsageAccumulator(
                tag = "In-Network",
                heading = PlanUsageHeading("Family Deductible"),
                tooltip =
                    PlanUsageTooltip(
                        text = "More information",
                        id = "tooltip-00${tierNumber * 2}",
                        icon = BenefitsIconProps("statusInformationCircle2"),
                        heading = "Family Deductible Information",
                        message = "Your family deductible is the amount you pay before insurance coverage begins.",
                        cta = "Close",
                    ),
                currentValue = "$1,500.00",
                maxValueSuffix = " of $5,000 spent",
                progressBarValue = 30,
                subtitle = "$3,500.00 remaining",
            ),
        )

    // The heading is requested at size "lg", and the description and footer are fixed text. When
    // tierCount is greater than one, every tier therefore shows the same footer.
    return PlanUsageTier(
        tierHeading = PlanUsageHeading("Standard Tier", size = "lg"),
        description = "Standard coverage with basic benefits",
        accumulators = accumulators,
        footer = "Last updated: June 13, 2025, 1:25 PM EST from [Source Name]",
    )
}
