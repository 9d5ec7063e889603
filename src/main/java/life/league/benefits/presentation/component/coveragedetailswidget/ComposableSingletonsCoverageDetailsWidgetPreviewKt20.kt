/*
 * Holds a composable lambda that renders CoverageDetailsWidget at full width for a primary-care
 * coverage that has ended. It creates the outer accordion and a single section with no accordion
 * of its own. The section's table has one in_network header and one single-item row, and the
 * lambda wraps all of this with a title, title size and description in CoverageDetailsWidgetProps.
 */
package life.league.benefits.presentation.component.coveragedetailswidget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsAccordion
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsSection
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsTable
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsTableHeader
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsTableRow
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsWidgetProps

/**
 * The inactive state exists only in the testId, preamble, row text and description. The props
 * receive no status field, and keyFeature and secondaryFeature are left at their defaults.
 */
internal object ComposableSingletonsCoverageDetailsWidgetPreviewKt20 {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        val accordion = CoverageDetailsAccordion(
            isDefaultOpen = true,
            chevronPosition = "end",
            testId = "coverage-details-medical-primary-inactive"
        )
        val sections = listOf(
            CoverageDetailsSection(
                accordion = null,
                title = "Office Visits",
                titleSize = "md",
                preamble = "Coverage no longer active",
                table = CoverageDetailsTable(
                    variant = "Office Visits",
                    isShowHeaders = true,
                    type = "secondary",
                    headers = listOf(
                        CoverageDetailsTableHeader(key = "in_network", label = "In-Network"),
                    ),
                    rows = listOf(
                        CoverageDetailsTableRow(
                            items = listOf(
                                "Coverage ended - was $25 copay",
                            )
                        )
                    )
                )
            )
        )
        CoverageDetailsWidget(
            props = CoverageDetailsWidgetProps(
                accordion = accordion,
                title = "Primary Care",
                titleSize = "lg",
                description = "Previous primary care coverage (inactive).",
                sections = sections
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
