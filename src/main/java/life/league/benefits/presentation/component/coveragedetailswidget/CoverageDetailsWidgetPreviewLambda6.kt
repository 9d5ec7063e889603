/*
 * Renders CoverageDetailsWidget at full width with a fixed one-section props tree whose single
 * table has one header and one row of cost text.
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
 * Inactive drug coverage section
 */
internal object CoverageDetailsWidgetPreviewLambda6 {
  @Composable
  public operator fun invoke() {
    // The past prices in the cost string, such as "$5" and "$25", are plain text because a dollar
    // sign followed by a digit is not a Kotlin string template. The section's id is null while the
    // accordion's id is set, and the table reuses the section label "Previous Coverage".
    CoverageDetailsWidget(
        props = CoverageDetailsWidgetProps(
            accordion = CoverageDetailsAccordion(
                defaultOpen = true,
                alignment = "end",
                id = "coverage-details-drug-inactive",
            ),
            label = "Prescription Drugs",
            "lg",
            description = "Previous prescription drug coverage (inactive).",
            sections = listOf(
                CoverageDetailsSection(
                    id = null,
                    label = "Previous Coverage",
                    "md",
                    disclaimer = "Drug coverage no longer active",
                    table = CoverageDetailsTable(
                        label = "Previous Coverage",
                        true,
                        "secondary",
                        headers = listOf(
                            CoverageDetailsTableHeader(id = "no_network", value = "No-Network"),
                        ),
                        rows = listOf(
                            CoverageDetailsTableRow(
                                cost = listOf("Coverage ended - was $5 generic, $25 brand, $50 specialty"),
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
