/*
 * Renders CoverageDetailsWidget once from a fixed, fully hard-coded props tree and stretches it to
 * full width. The tree holds one accordion and one section, and that section's table has a single
 * "in_network" header and a single row of cost text. Nothing is read from state or input, so every
 * call builds identical data.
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
 * Coverage details with pending status.
 * Shows what benefits will be covered once plan is active.
 */
internal object CoverageDetailsWidgetPreviewLambda4 {
  @Composable
  public operator fun invoke() {
    // The bare "lg", "md", true and "secondary" arguments bind by position, filling the slot right
    // after the named arguments before them. If a constructor's parameter order changes, they
    // rebind to whatever parameter then holds that slot, and the compiler only objects if the
    // types differ.
    CoverageDetailsWidget(
        props = CoverageDetailsWidgetProps(
            accordion = CoverageDetailsAccordion(
                defaultOpen = true,
                alignment = "end",
                id = "coverage-details-dental-comprehensive-pending",
            ),
            label = "Dental Coverage",
            "lg",
            description = "Dental coverage pending activation.",
            sections = listOf(
                CoverageDetailsSection(
                    id = null,
                    label = "Upcoming Coverage",
                    "md",
                    disclaimer = "Dental coverage will be active soon",
                    table = CoverageDetailsTable(
                        label = "Upcoming Coverage",
                        true,
                        "secondary",
                        headers = listOf(
                            CoverageDetailsTableHeader(id = "in_network", value = "In-Network"),
                        ),
                        rows = listOf(
                            CoverageDetailsTableRow(
                                cost = listOf("Will cover 100% preventive, 80% basic, 50% major when active"),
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
