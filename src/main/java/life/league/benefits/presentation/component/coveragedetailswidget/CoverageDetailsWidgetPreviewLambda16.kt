/*
 * Renders a fixed Mental Health Services example of CoverageDetailsWidget from literal values
 * only. An expanded accordion, one card placed in the props field and two sections are combined
 * into a single CoverageDetailsWidgetProps. With no card argument, the omitted field falls back to
 * the default declared by CoverageDetailsWidgetProps.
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
 * Runs only inside a composition. Every input is a constant, so repeated calls produce identical
 * widget props.
 */
@Composable
public fun CoverageDetailsWidgetPreviewLambda16(): Unit {
  // Expanded is true, so the accordion's initial state is open. The testTag ends in
  // mentalhealth-active for this category.
  val accordion = CoverageDetailsAccordion(expanded = true, placement = "end",
      testTag = "coverage-details-medical-mentalhealth-active")
  // This card is held in a local named props and passed under the props parameter of the widget
  // props.
  val props = CoverageDetailsCard(variant = "default", media =
      BenefitsImageProps(url = "", alt = "Mental health illustration"),
          description =
          "Access in-person or virtual mental health support.")

  // The copay strings keep their dollar signs, since a digit right after $ does not begin a Kotlin
  // string template. The therapy table has two headers and one row of two values in matching
  // order, in-network first. The Virtual Counseling section passes no table.
  CoverageDetailsWidget(props = CoverageDetailsWidgetProps(accordion = accordion, categoryName =
      "Mental Health Services", headerSize = "lg", categoryDetails =
      "Coverage for outpatient mental health counseling and therapy sessions.", props = props,
      sections = listOf<CoverageDetailsSection>(CoverageDetailsSection(null, header = "Therapy Session",
      titleSize = "md", details = "$25 copay per outpatient therapy session", table =
      CoverageDetailsTable(title = "Therapy Session", isInNetwork = true, headingSize = "secondary",
      headers = listOf<CoverageDetailsTableHeader>(CoverageDetailsTableHeader(key = "in_network", label =
      "In-Network"), CoverageDetailsTableHeader(key = "out_network", label = "Out-of-Network")), rows =
      ListFactory.listOf(CoverageDetailsTableRow(values = listOf("In-Network - $25 copay",
      "Out-of-Network - $60 copay"))))), CoverageDetailsSection(null, header = "Virtual Counseling",
      titleSize = "md", details =
      "$10 copay for virtual mental health counseling"))), modifier = Modifier.fillMaxWidth())
}
