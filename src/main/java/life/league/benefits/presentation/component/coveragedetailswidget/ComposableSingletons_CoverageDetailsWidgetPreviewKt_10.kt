/*
 * Renders CoverageDetailsWidget at full width from a hard-coded props tree for an open widget with
 * one section. The section holds a three-column table. Control passes straight from invoke into
 * the widget, and nothing is stored or shared. The table pairs three column headers with three
 * rows of three cells each, so every row lines up with the headers.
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
 * Invoking the object composes the sample, and it takes no inputs.
 */
internal object ComposableSingletons_CoverageDetailsWidgetPreviewKt_10 {
    @Composable
    operator fun invoke() {
        // The first cell carries inline b tags as plain string content. The second row keeps two
        // empty strings instead of dropping those cells, which holds its cell count at three to
        // match columnHeaders.
        CoverageDetailsWidget(coverageDetailsWidgetProps = CoverageDetailsWidgetProps(accordion = CoverageDetailsAccordion(isOpen = true, orientation = "end", widgetId = "coverage-details-vision-comprehensive-inactive"), title = "Vision Coverage", titleSize = "lg", description = "Previous vision coverage (inactive).", sections = listOf<CoverageDetailsSection>(CoverageDetailsSection(accordion = null, title = "Previous Coverage", titleSize = "md", description = "Vision coverage no longer active", table = CoverageDetailsTable(title = "Previous Coverage", titleVisible = true, tableType = "secondary", columnHeaders = listOf(CoverageDetailsTableHeader(id = "in_network", label = "In-network"), CoverageDetailsTableHeader(id = "out_network", label = "Out-of-network"), CoverageDetailsTableHeader(id = "no_network", label = "No-network")), rows = listOf(CoverageDetailsTableRow(cells = listOf("<b>Covered 100%</b>", "Covered 80%", "Covered 0%")), CoverageDetailsTableRow(cells = listOf("\$20 copay", "", "")), CoverageDetailsTableRow(cells = listOf("In-network deductible is waived.", "Subject to deductible", "Subject to deductible"))))))), modifier = Modifier.fillMaxWidth())
    }
}
