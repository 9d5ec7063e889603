package life.league.benefits.presentation.component.coveragedetailswidget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.benefits.data.common.BenefitsImageProps
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsAccordion
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsCard
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsCardCta
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsSection
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsTable
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsTableHeader
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsTableRow
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsWidgetProps

/**
 * Fixed props with an open accordion, a card and one section whose table has two columns and one
 * row of two cells.
 */
internal object ComposableSingletons_CoverageDetailsWidgetPreviewKt_1 {
    @Composable
    operator fun invoke() {
        // The backslash before each dollar sign keeps Kotlin from reading "$0" or "$45" as a
        // string template, so the cells hold the literal amounts. The section passes accordion =
        // null while the widget itself carries an accordion.
        CoverageDetailsWidget(coverageDetailsWidgetProps = CoverageDetailsWidgetProps(accordion = CoverageDetailsAccordion(isOpen = true, orientation = "end", widgetId = "coverage-details-medical-primary-active"), title = "Primary Care", titleSize = "lg", description = "Covers primary care visits with active benefits.", card = CoverageDetailsCard(cardType = "default", image = BenefitsImageProps(source = ""), description = "some description", baseCta = CoverageDetailsCardCta(type = "Find a physician", isOpen = true, icon = "chevron")), sections = listOf<CoverageDetailsSection>(CoverageDetailsSection(accordion = null, title = "Office Visits", titleSize = "md", description = "\$0 copay per office or telehealth visit", table = CoverageDetailsTable(title = "Office Visits", titleVisible = true, tableType = "secondary", columnHeaders = listOf(CoverageDetailsTableHeader(id = "in_network", label = "In-Network"), CoverageDetailsTableHeader(id = "out_network", label = "Out-of-Network")), rows = listOf<CoverageDetailsTableRow>(CoverageDetailsTableRow(cells = listOf<String>("In-Network - \$0 copay", "Out-of-Network - \$45 copay"))))))), modifier = Modifier.fillMaxWidth())
    }
}
