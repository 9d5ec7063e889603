/*
 * Renders CoverageDetailsWidget at full width from a fixed props tree that, besides the accordion
 * and three sections, also sets a card carrying a badge and a call-to-action. Each section holds a
 * one-column "in_network" table with a single cost row. The card is passed alongside the sections
 * inside the same props object. All values are literals, so each composition draws identical
 * content.
 */
package life.league.benefits.presentation.component.coveragedetailswidget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
 * Active vision coverage with comprehensive plan
 */
internal object CoverageDetailsWidgetPreviewLambda8 {
  @Composable
  public operator fun invoke() {
    // card is passed by name ahead of sections, which Kotlin accepts because every argument after
    // it is also named. The card's badge variant "warning" and cta type "externalLink" are plain
    // strings, so their effect depends on how CoverageDetailsWidget reads them. Its id
    // "visitCountCard" is kept as written. The three sections, Eye Exam, Eyewear and Contact
    // Lenses, each repeat their label on their table. Dollar amounts such as "$150" stay literal,
    // since a digit after a dollar sign does not start a template.
    CoverageDetailsWidget(
        props = CoverageDetailsWidgetProps(
            accordion = CoverageDetailsAccordion(
                defaultOpen = true,
                alignment = "end",
                id = "coverage-details-vision-comprehensive-active",
            ),
            label = "Vision Coverage",
            "lg",
            description = "Eye exams, glasses, and contact lenses.",
            card = CoverageDetailsCard(
                id = "visitCountCard",
                title = "Annual Eye Exam",
                description = "Schedule your yearly comprehensive eye exam.",
                badge = CoverageDetailsBadge(
                    text = "Due this month",
                    variant = "warning",
                ),
                cta = CoverageDetailsCardCta(
                    text = "Book Appointment",
                    type = "externalLink",
                ),
            ),
            sections = listOf(
                CoverageDetailsSection(
                    id = null,
                    label = "Eye Exam",
                    "md",
                    disclaimer = "Annual comprehensive eye examination",
                    table = CoverageDetailsTable(
                        label = "Eye Exam",
                        true,
                        "secondary",
                        headers = listOf(
                            CoverageDetailsTableHeader(id = "in_network", value = "In-Network"),
                        ),
                        rows = listOf(
                            CoverageDetailsTableRow(
                                cost = listOf("$10 copay once per year"),
                            ),
                        ),
                    ),
                ),
                CoverageDetailsSection(
                    id = null,
                    label = "Eyewear",
                    "md",
                    disclaimer = "Frames and lenses",
                    table = CoverageDetailsTable(
                        label = "Eyewear",
                        true,
                        "secondary",
                        headers = listOf(
                            CoverageDetailsTableHeader(id = "in_network", value = "In-Network"),
                        ),
                        rows = listOf(
                            CoverageDetailsTableRow(
                                cost = listOf("$150 allowance for frames, lenses covered at 100%"),
                            ),
                        ),
                    ),
                ),
                CoverageDetailsSection(
                    id = null,
                    label = "Contact Lenses",
                    "md",
                    disclaimer = "Contact lenses in lieu of glasses",
                    table = CoverageDetailsTable(
                        label = "Contact Lenses",
                        true,
                        "secondary",
                        headers = listOf(
                            CoverageDetailsTableHeader(id = "in_network", value = "In-Network"),
                        ),
                        rows = listOf(
                            CoverageDetailsTableRow(
                                cost = listOf("$130 allowance per year"),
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
