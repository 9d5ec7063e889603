package life.league.benefits.data.coveragedetailswidget

import life.league.benefits.data.common.BenefitsImageProps

/**
 * The card component is used to display a benefit with an image, title, badge and description.
 */
data class CoverageDetailsCard(
    /**
     * The type of card to display.
     */
    val variant: String,
    /**
     * The image to be shown.
     */
    val image: BenefitsImageProps? = null,
    /**
     * The headline for the Details Card.
     */
    val title: String? = null,
    /**
     * A badge to be embedded in cards.
     */
    val badge: CoverageDetailsBadge? = null,
    /**
     * The card item description or subtitle.
     */
    val description: String? = null,
    val cta: CoverageDetailsCardCta? = null,
)
