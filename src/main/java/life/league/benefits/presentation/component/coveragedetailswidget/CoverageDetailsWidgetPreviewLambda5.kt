/*
 * Renders CoverageDetailsWidget at full width with a fixed props tree of three sections, each
 * carrying its own table with one column and one row. The three sections share one shape and
 * differ only in their label, disclaimer and cost text. Each section's label is repeated as its
 * table's label. Nothing is read from state, so every call draws the same content.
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
 * Active drug coverage section with multiple coverage sections
 */
internal object CoverageDetailsWidgetPreviewLambda5 {
  @Composable
  public operator fun invoke() {
    // Cost strings such as "$10 copay" stay literal. In a Kotlin string a dollar sign starts a
    // template only when an identifier or a brace follows it, and a digit is neither, so "$40" and
    // "$75" print as written; text like "$name" would be substituted instead. The sections are
    // listed in the order Generic, Brand Name, then Specialty. All three headers use id
    // "no_network" and every section id is null, so only their text tells the sections apart. The
    // positional "lg", "md", true and "secondary" depend on the constructors' parameter order.
    CoverageDetailsWidget(
        props = CoverageDetailsWidgetProps(
            accordion = CoverageDetailsAccordion(
                defaultOpen = true,
                alignment = "end",
                id = "coverage-details-drug-active",
            ),
            label = "Prescription Drugs",
            "lg",
            description = "Prescription medication coverage with tiered pricing.",
            sections = listOf(
                // First coverage section - Generic drugs
                CoverageDetailsSection(
                    id = null,
                    label = "Generic Drugs",
                    "md",
                    disclaimer = "Tier 1 - Generic medications",
                    table = CoverageDetailsTable(
                        label = "Generic Drugs",
                        true,
                        "secondary",
                        headers = listOf(
                            CoverageDetailsTableHeader(id = "no_network", value = "No-Network"),
                        ),
                        rows = listOf(
                            CoverageDetailsTableRow(
                                cost = listOf("$10 copay for 30-day supply"),
                            ),
                        ),
                    ),
                ),
                // Second coverage section - Brand drugs
                CoverageDetailsSection(
                    id = null,
                    label = "Brand Name Drugs",
                    "md",
                    disclaimer = "Tier 2 - Preferred brand medications",
                    table = CoverageDetailsTable(
                        label = "Brand Name Drugs",
                        true,
                        "secondary",
                        headers = listOf(
                            CoverageDetailsTableHeader(id = "no_network", value = "No-Network"),
                        ),
                        rows = listOf(
                            CoverageDetailsTableRow(
                                cost = listOf("$40 copay for 30-day supply"),
                            ),
                        ),
                    ),
                ),
                // Third coverage section - Specialty drugs
                CoverageDetailsSection(
                    id = null,
                    label = "Specialty Drugs",
                    "md",
                    disclaimer = "Tier 3 - Non-preferred and specialty medications",
                    table = CoverageDetailsTable(
                        label = "Specialty Drugs",
                        true,
                        "secondary",
                        headers = listOf(
                            CoverageDetailsTableHeader(id = "no_network", value = "No-Network"),
                        ),
                        rows = listOf(
                            CoverageDetailsTableRow(
                                cost = listOf("$75 copay or 25% coinsurance, whichever is greater"),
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
