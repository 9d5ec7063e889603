/*
 * Renders one fixed Emergency Room example of CoverageDetailsWidget. It builds an accordion, two
 * CoverageDetailsCard values and two sections, then gathers them into a single
 * CoverageDetailsWidgetProps passed with a full-width modifier. Every argument is a literal, so
 * each call yields identical widget input and nothing is kept between calls.
 */
package life.league.benefits.presentation.component.coveragedetailswidget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.collections.ListFactory
import life.league.benefits.data.common.BenefitsImageProps
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsAccordion
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsBadge
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsCard
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsCardCta
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsSection
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsTable
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsTableHeader
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsTableRow
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsWidgetProps

@Composable
public fun CoverageDetailsWidgetPreviewLambda14(): Unit {
  // The accordion starts expanded. Its testTag follows the
  // coverage-details-medical-<category>-active form used by each preview in this package.
  val accordion = CoverageDetailsAccordion(expanded = true, placement = "end",
      testTag = "coverage-details-medical-er-active")
  // Although named props, this is a card. It fills the props field of the widget props, which is a
  // separate slot from the card field filled below.
  val props = CoverageDetailsCard(variant = "default", media =
      BenefitsImageProps(url = "", alt = "Emergency room illustration"),
          description = "Access emergency care 24/7 at any hospital ER.")
  // Unlike the props card, this card carries a header, a badge and a cta, and it is passed through
  // the card field.
  val card = CoverageDetailsCard(variant = "visitCountCard", header = "Emergency Room Visits", badge =
      CoverageDetailsBadge(label = "2 visits used", variant = "neutral"),
          description = "Track your emergency room visits this year.", cta =
          CoverageDetailsCardCta(label = "View Usage Details", actionType =
          "chevron"))
  // Strings such as "$200 copay" print the dollar sign literally, because a digit cannot start a
  // Kotlin identifier and so no template forms. Only the first section has a table: its one row
  // gives two values in the same order as its two headers. The rows come from ListFactory.listOf,
  // while headers and sections use the standard listOf.
  CoverageDetailsWidget(props = CoverageDetailsWidgetProps(accordion = accordion, categoryName =
      "Emergency Room", headerSize = "lg", categoryDetails =
      "Coverage for emergency room visits for urgent and life-threatening conditions.", props = props,
      card = card, sections = listOf<CoverageDetailsSection>(CoverageDetailsSection(null, header =
      "Emergency Room Visit", titleSize = "md", details = "$200 copay per visit (waived if admitted)",
      table = CoverageDetailsTable(title = "Emergency Room Visit", isInNetwork = true, headingSize =
          "secondary", headers = listOf<CoverageDetailsTableHeader>(CoverageDetailsTableHeader(key =
          "in_network", label = "In-Network"), CoverageDetailsTableHeader(key = "out_network", label =
          "Out-of-Network")), rows = ListFactory.listOf(CoverageDetailsTableRow(values = listOf(
          "In-Network - $200 copay", "Out-of-Network - $300 copay"))))), CoverageDetailsSection(null, header =
          "Ambulance Services", titleSize = "md", details =
          "$100 copay for ground ambulance transport"))), modifier = Modifier.fillMaxWidth())
}
