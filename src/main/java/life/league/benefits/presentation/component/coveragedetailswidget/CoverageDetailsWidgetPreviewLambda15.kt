/*
 * Renders a fixed Urgent Care example of CoverageDetailsWidget from literal data: an expanded
 * accordion, one image-and-description card, and two sections. No card argument is given, so that
 * field takes whatever default CoverageDetailsWidgetProps declares. Each call rebuilds the same
 * input and keeps no state.
 */
package life.league.benefits.presentation.component.coveragedetailswidget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.collections.ListFactory
import life.league.benefits.data.common.BenefitsImageProps
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsAccordion
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsCard
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsSection
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsTable
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsTableHeader
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsTableRow
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsWidgetProps

/**
 * Composable entry with no parameters. Its result is the composed widget, not a return value.
 */
@Composable
public fun CoverageDetailsWidgetPreviewLambda15(): Unit {
  // The testTag differs from the other previews only in its urgentcare segment, which keeps the
  // expanded accordion of each category distinct.
  val accordion = CoverageDetailsAccordion(expanded = true, placement = "end",
      testTag = "coverage-details-medical-urgentcare-active")
  // Only variant, media and description are set on this card. It becomes the props field, not the
  // card field.
  val props = CoverageDetailsCard(variant = "default", media =
      BenefitsImageProps(url = "", alt = "Urgent care illustration"),
          description =
          "Visit an urgent care center for minor injuries and illnesses.")

  // Sections are listed in the order they are passed: the visit section with its table first, then
  // Walk-In Clinics without one. Each table row lists its in-network value before its
  // out-of-network value, matching the header order. fillMaxWidth lets the widget span the full
  // width its parent allows.
  CoverageDetailsWidget(props = CoverageDetailsWidgetProps(accordion = accordion, categoryName =
      "Urgent Care", headerSize = "lg", categoryDetails =
      "Coverage for urgent care center visits for non-life-threatening conditions.", props = props,
      sections = listOf<CoverageDetailsSection>(CoverageDetailsSection(null, header = "Urgent Care Visit",
      titleSize = "md", details = "$50 copay per visit", table = CoverageDetailsTable(title =
      "Urgent Care Visit", isInNetwork = true, headingSize = "secondary", headers =
      listOf<CoverageDetailsTableHeader>(CoverageDetailsTableHeader(key = "in_network", label =
      "In-Network"), CoverageDetailsTableHeader(key = "out_network", label = "Out-of-Network")), rows =
      ListFactory.listOf(CoverageDetailsTableRow(values = listOf("In-Network - $50 copay",
      "Out-of-Network - $100 copay"))))), CoverageDetailsSection(null, header = "Walk-In Clinics", titleSize =
      "md", details = "$30 copay at participating walk-in clinics"))), modifier = Modifier.fillMaxWidth())
}
