/*
 * Composes CoverageDetailsWidget at full width with fixed sample props for a widget whose
 * accordion has isOpen set to false and orientation "none". Its single section holds a table with
 * one header and one single-cell row. That is the smallest header-to-cell pairing among these
 * samples. Nothing survives between calls.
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
 * Calling the object runs invoke with no arguments.
 */
internal object ComposableSingletons_CoverageDetailsWidgetPreviewKt_11 {
    @Composable
    operator fun invoke() {
        // The section's own accordion is null, so only the outer accordion carries a widgetId. The
        // one cell lists three dollar amounts, each escaped so that Kotlin keeps the dollar sign
        // literal.
        CoverageDetailsWidget(coverageDetailsWidgetProps = CoverageDetailsWidgetProps(accordion = CoverageDetailsAccordion(isOpen = false, orientation = "none", widgetId = "coverage-details-vision-comprehensive-pending"), title = "Vision Coverage", titleSize = "lg", description = "Vision coverage pending activation.", sections = listOf<CoverageDetailsSection>(CoverageDetailsSection(accordion = null, title = "Upcoming Coverage", titleSize = "md", description = "Vision coverage will be active soon", table = CoverageDetailsTable(title = "Upcoming Coverage", titleVisible = true, tableType = "secondary", columnHeaders = listOf<CoverageDetailsTableHeader>(CoverageDetailsTableHeader(id = "in_network", label = "In-Network")), rows = listOf<CoverageDetailsTableRow>(CoverageDetailsTableRow(cells = listOf<String>("Will be \$10 exam, \$150 frames, \$130 contacts when active"))))))), modifier = Modifier.fillMaxWidth())
    }
}
