/*
 * Feeds CoverageDetailsWidget a props tree for an open widget that combines a card with two
 * sections, laid out at full width. Data flows from the outer accordion and title, through a card
 * with an image and call to action, into the section list. The first section carries its own
 * closed accordion and a two-column table. The second has only a title and description, with no
 * table. Nothing is held between calls, so every invocation rebuilds the tree.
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
 * Invoking the object composes the sample; the object has no fields and takes no arguments.
 */
internal object ComposableSingletons_CoverageDetailsWidgetPreviewKt_12 {
    @Composable
    operator fun invoke() {
        // The first section's accordion reuses the outer widgetId but sets isOpen to false, so the
        // two accordions differ only in open state. Its single table row has two cells that match
        // the two headers. The second section omits table, so that value must come from the
        // section's parameter default, while accordion is passed explicitly as null.
        CoverageDetailsWidget(coverageDetailsWidgetProps = CoverageDetailsWidgetProps(accordion = CoverageDetailsAccordion(isOpen = true, orientation = "end", widgetId = "coverage-details-medical-specialist-active"), title = "Specialist Care", titleSize = "lg", description = "Coverage for specialist doctor visits, including referrals and consultations.", card = CoverageDetailsCard(cardType = "smallIconCard", image = BenefitsImageProps(source = "", alternativeText = "Specialist care illustration"), title = "Find a Specialist", baseCta = CoverageDetailsCardCta(type = "Search Network", icon = "externalLink")), sections = listOf(CoverageDetailsSection(accordion = CoverageDetailsAccordion(isOpen = false, orientation = "end", widgetId = "coverage-details-medical-specialist-active"), title = "Specialist Visit", titleSize = "md", description = "\$40 copay per in-network specialist visit", table = CoverageDetailsTable(title = "Specialist Visit", titleVisible = true, tableType = "secondary", columnHeaders = listOf(CoverageDetailsTableHeader(id = "in_network", label = "In-Network"), CoverageDetailsTableHeader(id = "out_network", label = "Out-of-Network")), rows = listOf<CoverageDetailsTableRow>(CoverageDetailsTableRow(cells = listOf<String>("In-Network - \$40 copay", "Out-of-Network - \$80 copay"))))), CoverageDetailsSection(accordion = null, title = "Referral Required", titleSize = "md", description = "Some specialists require a referral from your primary care provider."))), modifier = Modifier.fillMaxWidth())
    }
}
