/*
 * Renders CoverageDetailsWidget at full width from hard-coded props: one accordion holding one
 * section, whose table has a single "no_network" header and a single row with one cost string.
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
 * Drug coverage with pending status.
 * Shows what drug benefits will be covered once plan is active.
 */
internal object CoverageDetailsWidgetPreviewLambda7 {
  @Composable
  public operator fun invoke() {
    // Apart from its ids, labels and text, this props tree has the same shape as the inactive drug
    // one: one section, one "no_network" header and one row. The "$10", "$40" and "$75" amounts
    // stay literal, since a digit after a dollar sign does not open a template.
    CoverageDetailsWidget(
        props = CoverageDetailsWidgetProps(
            accordion = CoverageDetailsAccordion(
                defaultOpen = true,
                alignment = "end",
                id = "coverage-details-drug-pending",
            ),
            label = "Prescription Drugs",
            "lg",
            description = "Prescription drug coverage pending activation.",
            sections = listOf(
                CoverageDetailsSection(
                    id = null,
                    label = "Upcoming Coverage",
                    "md",
                    disclaimer = "Drug coverage will be active soon",
                    table = CoverageDetailsTable(
                        label = "Upcoming Coverage",
                        true,
                        "secondary",
                        headers = listOf(
                            CoverageDetailsTableHeader(id = "no_network", value = "No-Network"),
                        ),
                        rows = listOf(
                            CoverageDetailsTableRow(
                                cost = listOf("Will be $10 generic, $40 brand, $75 specialty when active"),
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
