/*
 * Renders a fixed Maternity and Newborn Care example of CoverageDetailsWidget. It fills the same
 * slots as the Emergency Room preview, including a second card in the card field. The difference
 * is that this card's badge uses the success variant and its cta uses the externalLink action
 * type. All values are literals, so nothing varies between calls.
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

/**
 * Composable with no inputs. Calling it composes the widget once per invocation.
 */
@Composable
public fun CoverageDetailsWidgetPreviewLambda17(): Unit {
  // The accordion is open from the start, and its testTag carries the maternity segment.
  val accordion = CoverageDetailsAccordion(expanded = true, placement = "end",
      testTag = "coverage-details-medical-maternity-active")
  // Descriptive card with media and text, routed into the props field rather than card.
  val props = CoverageDetailsCard(variant = "default", media =
      BenefitsImageProps(url = "", alt = "Maternity care illustration"),
          description =
          "Comprehensive maternity and newborn care, including prenatal and postnatal visits.")
  // Visit-count card: its badge label reads "8 visits left", and its cta is labelled "Schedule
  // Next Visit" with actionType "externalLink".
  val card = CoverageDetailsCard(variant = "visitCountCard", header = "Prenatal Visits", badge =
      CoverageDetailsBadge(label = "8 visits left", variant = "success"), description =
          "Remaining prenatal visits covered at 100%.", cta =
          CoverageDetailsCardCta(label = "Schedule Next Visit", actionType =
          "externalLink"))
  // The "$0 copay" text keeps its dollar sign literally, because a digit cannot begin a template
  // identifier. The prenatal table pairs two headers with one row of two values in the same order.
  // The delivery section carries no table. Modifier.fillMaxWidth lets the widget use the full
  // width offered by its parent.
  CoverageDetailsWidget(props = CoverageDetailsWidgetProps(accordion = accordion, categoryName =
      "Maternity and Newborn Care", headerSize = "lg", categoryDetails =
      "Coverage for maternity care, prenatal visits, and newborn care.", props = props, card = card,
      sections = listOf<CoverageDetailsSection>(CoverageDetailsSection(null, header = "Prenatal Visit",
      titleSize = "md", details = "$0 copay for routine prenatal visits", table =
      CoverageDetailsTable(title = "Prenatal Visit", isInNetwork = true, headingSize = "secondary",
      headers = listOf<CoverageDetailsTableHeader>(CoverageDetailsTableHeader(key = "in_network", label =
      "In-Network"), CoverageDetailsTableHeader(key = "out_network", label = "Out-of-Network")), rows =
      ListFactory.listOf(CoverageDetailsTableRow(values = listOf("In-Network - $0 copay",
      "Out-of-Network - $40 copay"))))), CoverageDetailsSection(null, header =
      "Delivery and Hospital Stay", titleSize = "md", details =
      "$500 copay for delivery and hospital stay"))), modifier = Modifier.fillMaxWidth())
}
