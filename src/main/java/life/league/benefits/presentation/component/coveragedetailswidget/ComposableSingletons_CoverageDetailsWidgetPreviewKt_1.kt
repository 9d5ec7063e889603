/*
 * Builds one fixed CoverageDetailsWidgetProps value and hands it to CoverageDetailsWidget at full
 * width, so the widget can be drawn from sample data alone. Data runs one way: an open outer
 * accordion, heading and description, then a card with its call to action, then a list holding one
 * section whose table has two headers and a single row. No state is kept between calls, and each
 * invocation rebuilds the whole props tree.
 */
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
 * Calling the object itself runs invoke, so callers need no instance and pass no arguments.
 */
internal object ComposableSingletons_CoverageDetailsWidgetPreviewKt_1 {
    @Composable
    operator fun invoke() {
        // The one row holds two strings, matching the two headers in order. The backslash before
        // each dollar sign stops Kotlin from reading it as a string template, so the text shows a
        // literal dollar amount.
        CoverageDetailsWidget(properties = CoverageDetailsWidgetProps(accordion = CoverageDetailsAccordion(isExpanded = true, dividerPosition = "end", analyticsId = "coverage-details-medical-primary-active"), heading = "Primary Care", headingSize = "lg", description = "Covers primary care visits with active benefits.", card = CoverageDetailsCard(variant = "default", image = BenefitsImageProps(url = ""), description = "some description", cta = CoverageDetailsCardCta(label = "Find a physician", isCtaGeneric = true, indicator = "chevron")), sections = listOf<CoverageDetailsSection>(CoverageDetailsSection(accordion = null, heading = "Office Visits", headingSize = "md", description = "\$0 copay per office or telehealth visit", table = CoverageDetailsTable(tableName = "Office Visits", hasBorder = true, headerBackgroundColor = "secondary", headers = listOf(CoverageDetailsTableHeader(id = "in_network", name = "In-Network"), CoverageDetailsTableHeader(id = "out_network", name = "Out-of-Network")), rows = listOf<CoverageDetailsTableRow>(CoverageDetailsTableRow(row = listOf<String>("In-Network - \$0 copay", "Out-of-Network - \$45 copay"))))))), modifier = Modifier.fillMaxWidth())
    }
}
