/*
 * Holds a composable lambda that renders CoverageDetailsWidget at full width for an active dental
 * coverage sample that also fills both feature cards. The lambda builds the outer accordion, three
 * sections, a key feature card and a secondary feature card, then passes all of them in
 * CoverageDetailsWidgetProps. No section has an accordion of its own. Each section's table has one
 * in_network header and one row with one item, so the item count matches the header count. The
 * sections appear in list order: preventive, basic, major.
 */
package life.league.benefits.presentation.component.coveragedetailswidget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
 * The two cards use different parameter sets. The smallIconCard passes an image, a title and a
 * chevron-style call to action. The visitCountCard passes a title, a description, a badge with the
 * critical variant and an externalLink-style call to action. Parameters left out of each call,
 * such as the badge on the first card and the image on the second, fall back to the defaults
 * declared on CoverageDetailsCard.
 */
internal object ComposableSingletonsCoverageDetailsWidgetPreviewKt2 {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        val accordion = CoverageDetailsAccordion(
            isDefaultOpen = true,
            chevronPosition = "end",
            testId = "coverage-details-dental-comprehensive-active"
        )
        val sections = listOf(
            CoverageDetailsSection(
                accordion = null,
                title = "Preventive Services",
                titleSize = "md",
                preamble = "Cleanings, exams, and X-rays",
                table = CoverageDetailsTable(
                    variant = "Preventive Services",
                    isShowHeaders = true,
                    type = "secondary",
                    headers = listOf(
                        CoverageDetailsTableHeader(key = "in_network", label = "In-Network"),
                    ),
                    rows = listOf(
                        CoverageDetailsTableRow(
                            items = listOf(
                                "Covered at 100% - no copay required",
                            )
                        )
                    )
                )
            ),
            CoverageDetailsSection(
                accordion = null,
                title = "Basic Services",
                titleSize = "md",
                preamble = "Fillings, extractions, and root canals",
                table = CoverageDetailsTable(
                    variant = "Basic Services",
                    isShowHeaders = true,
                    type = "secondary",
                    headers = listOf(
                        CoverageDetailsTableHeader(key = "in_network", label = "In-Network"),
                    ),
                    rows = listOf(
                        CoverageDetailsTableRow(
                            items = listOf(
                                "Covered at 80% after $50 deductible",
                            )
                        )
                    )
                )
            ),
            CoverageDetailsSection(
                accordion = null,
                title = "Major Services",
                titleSize = "md",
                preamble = "Crowns, bridges, and dentures",
                table = CoverageDetailsTable(
                    variant = "Major Services",
                    isShowHeaders = true,
                    type = "secondary",
                    headers = listOf(
                        CoverageDetailsTableHeader(key = "in_network", label = "In-Network"),
                    ),
                    rows = listOf(
                        CoverageDetailsTableRow(
                            items = listOf(
                                "Covered at 50% after $50 deductible",
                            )
                        )
                    )
                )
            ),
        )
        val keyFeature = CoverageDetailsCard(
            type = "smallIconCard",
            image = BenefitsImageProps(
                src = "",
                alt = "Dental coverage illustration"
            ),
            title = "Find a Dentist",
            cta = CoverageDetailsCardCta(
                label = "Search Network",
                style = "chevron"
            )
        )
        val secondaryFeature = CoverageDetailsCard(
            type = "visitCountCard",
            title = "Annual Benefits",
            description = "Your remaining dental benefits for this year.",
            badge = CoverageDetailsBadge(
                label = "Benefits expiring soon",
                variant = "critical"
            ),
            cta = CoverageDetailsCardCta(
                label = "Check Benefits",
                style = "externalLink"
            )
        )
        CoverageDetailsWidget(
            props = CoverageDetailsWidgetProps(
                accordion = accordion,
                title = "Dental Coverage",
                titleSize = "lg",
                description = "Comprehensive dental care coverage.",
                keyFeature = keyFeature,
                secondaryFeature = secondaryFeature,
                sections = sections
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
