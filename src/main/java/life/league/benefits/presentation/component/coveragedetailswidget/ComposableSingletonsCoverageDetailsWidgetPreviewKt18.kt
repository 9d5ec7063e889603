/*
 * Holds one composable lambda that builds a fixed primary-care coverage sample and renders it
 * through CoverageDetailsWidget at full width. The lambda first creates the outer accordion, then
 * a list of five CoverageDetailsSection values, and finally wraps both in
 * CoverageDetailsWidgetProps with a large title, a title and a description. Only the first section
 * carries its own accordion; the other four pass null. Every section uses the same table shape:
 * two headers keyed in_network and out_network, and one row whose two items follow the header
 * order.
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
 * The object holds no state beyond lambda_1, which is created once when the object is first
 * initialized and then shared by every caller. All data objects are built inside the lambda body
 * rather than stored in fields. So each time the lambda runs during composition, it constructs
 * fresh accordion, section, table and props instances. Nothing is remembered between runs, so an
 * edited value takes effect on the next invocation. The lambda takes no inputs, so its output
 * depends only on the literals written below.
 */
internal object ComposableSingletonsCoverageDetailsWidgetPreviewKt18 {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        val accordion = CoverageDetailsAccordion(
            isDefaultOpen = true,
            chevronPosition = "end",
            testId = "coverage-details-medical-10-services"
        )
        val sections = listOf(
            CoverageDetailsSection(
                accordion = CoverageDetailsAccordion(
                    isDefaultOpen = true,
                    chevronPosition = "end",
                    testId = "coverage-details-medical-annual-physical-exam"
                ),
                title = "Annual Physical Exam",
                titleSize = "md",
                preamble = "$0 copay for one annual physical exam per year",
                table = CoverageDetailsTable(
                    variant = "Annual Physical Exam",
                    isShowHeaders = true,
                    type = "secondary",
                    headers = listOf(
                        CoverageDetailsTableHeader(key = "in_network", label = "In-Network"),
                        CoverageDetailsTableHeader(key = "out_network", label = "Out-of-Network"),
                    ),
                    rows = listOf(
                        CoverageDetailsTableRow(
                            items = listOf(
                                "In-Network - $0 copay",
                                "Out-of-Network - $45 copay",
                            )
                        )
                    )
                )
            ),
            CoverageDetailsSection(
                accordion = null,
                title = "Sick Visit",
                titleSize = "md",
                preamble = "$20 copay for in-network sick visits",
                table = CoverageDetailsTable(
                    variant = "Sick Visit",
                    isShowHeaders = true,
                    type = "secondary",
                    headers = listOf(
                        CoverageDetailsTableHeader(key = "in_network", label = "In-Network"),
                        CoverageDetailsTableHeader(key = "out_network", label = "Out-of-Network"),
                    ),
                    rows = listOf(
                        CoverageDetailsTableRow(
                            items = listOf(
                                "In-Network - $20 copay",
                                "Out-of-Network - $60 copay",
                            )
                        )
                    )
                )
            ),
            CoverageDetailsSection(
                accordion = null,
                title = "Telehealth Consultation",
                titleSize = "md",
                preamble = "$10 copay for telehealth primary care visits",
                table = CoverageDetailsTable(
                    variant = "Telehealth Consultation",
                    isShowHeaders = true,
                    type = "secondary",
                    headers = listOf(
                        CoverageDetailsTableHeader(key = "in_network", label = "In-Network"),
                        CoverageDetailsTableHeader(key = "out_network", label = "Out-of-Network"),
                    ),
                    rows = listOf(
                        CoverageDetailsTableRow(
                            items = listOf(
                                "In-Network - $10 copay",
                                "Out-of-Network - $40 copay",
                            )
                        )
                    )
                )
            ),
            CoverageDetailsSection(
                accordion = null,
                title = "Preventive Screenings",
                titleSize = "md",
                preamble = "$0 copay for preventive screenings (cholesterol, diabetes, etc.)",
                table = CoverageDetailsTable(
                    variant = "Preventive Screenings",
                    isShowHeaders = true,
                    type = "secondary",
                    headers = listOf(
                        CoverageDetailsTableHeader(key = "in_network", label = "In-Network"),
                        CoverageDetailsTableHeader(key = "out_network", label = "Out-of-Network"),
                    ),
                    rows = listOf(
                        CoverageDetailsTableRow(
                            items = listOf(
                                "In-Network - $0 copay",
                                "Out-of-Network - $30 copay",
                            )
                        )
                    )
                )
            ),
            CoverageDetailsSection(
                accordion = null,
                title = "Vaccinations",
                titleSize = "md",
                preamble = "$0 copay for routine vaccinations (flu, tetanus, etc.)",
                table = CoverageDetailsTable(
                    variant = "Vaccinations",
                    isShowHeaders = true,
                    type = "secondary",
                    headers = listOf(
                        CoverageDetailsTableHeader(key = "in_network", label = "In-Network"),
                        CoverageDetailsTableHeader(key = "out_network", label = "Out-of-Network"),
                    ),
                    rows = listOf(
                        CoverageDetailsTableRow(
                            items = listOf(
                                "In-Network - $0 copay",
                                "Out-of-Network - $25 copay",
                            )
                        )
                    )
                )
            ),
        )
        CoverageDetailsWidget(
            props = CoverageDetailsWidgetProps(
                accordion = accordion,
                title = "Primary Care - 10 Services",
                titleSize = "lg",
                description = "Covers primary care visits with 10 different services.",
                sections = sections
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
