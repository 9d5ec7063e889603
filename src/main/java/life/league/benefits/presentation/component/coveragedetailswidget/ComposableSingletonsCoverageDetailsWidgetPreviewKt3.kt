/*
 * Holds a composable lambda that renders CoverageDetailsWidget at full width for a dental coverage
 * that has ended. It builds the outer accordion and one section titled Previous Coverage with no
 * accordion of its own. The section's table has one in_network header and one row, and the lambda
 * passes all of this with a title, title size and description in CoverageDetailsWidgetProps.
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
 * The row's single item lists all three former percentages in one string, so the table keeps one
 * header and one item. No feature cards are passed, which leaves those props at their defaults.
 */
internal object ComposableSingletonsCoverageDetailsWidgetPreviewKt3 {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        val accordion = CoverageDetailsAccordion(
            isDefaultOpen = true,
            chevronPosition = "end",
            testId = "coverage-details-dental-comprehensive-inactive"
        )
        val sections = listOf(
            CoverageDetailsSection(
                accordion = null,
                title = "Previous Coverage",
                titleSize = "md",
                preamble = "Dental coverage no longer active",
                table = CoverageDetailsTable(
                    variant = "Previous Coverage",
                    isShowHeaders = true,
                    type = "secondary",
                    headers = listOf(
                        CoverageDetailsTableHeader(key = "in_network", label = "In-Network"),
                    ),
                    rows = listOf(
                        CoverageDetailsTableRow(
                            items = listOf(
                                "Coverage ended - was 100% preventive, 80% basic, 50% major",
                            )
                        )
                    )
                )
            )
        )
        CoverageDetailsWidget(
            props = CoverageDetailsWidgetProps(
                accordion = accordion,
                title = "Dental Coverage",
                titleSize = "lg",
                description = "Previous dental coverage (inactive).",
                sections = sections
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
