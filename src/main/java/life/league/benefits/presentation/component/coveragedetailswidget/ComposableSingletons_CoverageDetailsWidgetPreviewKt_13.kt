/*
 * Composes CoverageDetailsWidget at full width from sample props with no accordion and no
 * sections, only a leading card and a trailingCard. The leading card uses cardType "smallIconCard"
 * with an image source and alternative text. The trailing card uses "visitCountCard" with a badge
 * and description and no image. Each call rebuilds the props, and no state is shared.
 */
package life.league.benefits.presentation.component.coveragedetailswidget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.benefits.data.common.BenefitsImageProps
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsBadge
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsCard
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsCardCta
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsWidgetProps

/**
 * Invoke composes the sample and takes no inputs.
 */
internal object ComposableSingletons_CoverageDetailsWidgetPreviewKt_13 {
    @Composable
    operator fun invoke() {
        // Accordion and sections are omitted here, so their values come from the props' parameter
        // defaults. The badge pairs its display text with a status string.
        CoverageDetailsWidget(coverageDetailsWidgetProps = CoverageDetailsWidgetProps(title = "Coverage Details - New Features", titleSize = "lg", description = "Demonstrating new card variants and trailing card functionality.", card = CoverageDetailsCard(cardType = "smallIconCard", image = BenefitsImageProps(source = "https://example.com/provider-icon.png", alternativeText = "Provider icon"), title = "Find a Provider", baseCta = CoverageDetailsCardCta(type = "Search Network", icon = "chevron")), trailingCard = CoverageDetailsCard(cardType = "visitCountCard", title = "Visit Counter", badge = CoverageDetailsBadge(text = "5 visits left", status = "warning"), description = "Track your remaining visits for this benefit period.", baseCta = CoverageDetailsCardCta(type = "View Visit History", icon = "externalLink"))), modifier = Modifier.fillMaxWidth())
    }
}
