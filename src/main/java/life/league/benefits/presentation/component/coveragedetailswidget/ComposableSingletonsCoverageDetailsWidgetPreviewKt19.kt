/*
 * Holds a composable lambda that renders CoverageDetailsWidget at full width for a primary-care
 * coverage that is not yet active. It builds one outer accordion and one section without its own
 * accordion. The section's table has a single in_network header and one row holding a single item,
 * and all of this is passed in CoverageDetailsWidgetProps.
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
 * The pending state is carried only by the testId, preamble, row text and description strings; no
 * separate status value is passed to the props.
 */
internal object ComposableSingletonsCoverageDetailsWidgetPreviewKt19 {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        val accordion = CoverageDetailsAccordion(
            isDefaultOpen = true,
            chevronPosition = "end",
            testId = "coverage-details-medical-pending"
        )
        val sections = listOf(
            CoverageDetailsSection(
                accordion = null,
                title = "Office Visits",
                titleSize = "md",
                preamble = "Coverage will be active soon",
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
                                "Will be $0 copay when active",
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
                description = "Primary care coverage pending activation.",
                sections = sections
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
