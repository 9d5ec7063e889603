/*
 * Renders CoverageDetailsWidget at full width from a fixed props tree with one accordion and one
 * section, whose table has one "in_network" header and one cost row.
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
 * Inactive vision coverage section
 */
internal object CoverageDetailsWidgetPreviewLambda9 {
  @Composable
  public operator fun invoke() {
    // The sections list holds a single entry. Its cost string keeps "$15" and "$100" literal,
    // since a dollar sign before a digit is not a template in Kotlin. The section id is null while
    // the accordion id is set.
    CoverageDetailsWidget(
        props = CoverageDetailsWidgetProps(
            accordion = CoverageDetailsAccordion(
                defaultOpen = true,
                alignment = "end",
                id = "coverage-details-vision-comprehensive-inactive",
            ),
            label = "Vision Coverage",
            "lg",
            description = "Previous vision coverage (inactive).",
            sections = listOf(
                // First coverage section - Previous coverage
                CoverageDetailsSection(
                    id = null,
                    label = "Previous Coverage",
                    "md",
                    disclaimer = "Vision coverage no longer active",
                    table = CoverageDetailsTable(
                        label = "Previous Coverage",
                        true,
                        "secondary",
                        headers = listOf(
                            CoverageDetailsTableHeader(id = "in_network", value = "In-Network"),
                        ),
                        rows = listOf(
                            CoverageDetailsTableRow(
                                cost = listOf("Coverage ended - was $15 exam, $100 frames allowance"),
                            ),
                        ),
                    ),
                ),
            ),
        ),
        modifier = Modifier.fillMaxWidth(),
    )
  }
}
