/*
 * Holds the hero banner attributes parsed from widget data, and every field has a default, so
 * missing attributes give null text and images and false flags.
 */
package life.league.benefits.presentation.masonry.renderers.overrides

import life.league.home.contract.data.MasonryWidgetData

internal data class HeroBannerMasonryRendererProperties(
    val eyebrow: String? = null,
    val heading: String? = null,
    val body: String? = null,
    val buttonLabel: String? = null,
    val buttonIcon: String? = null,
    val image: String? = null,
    val imageAltText: String? = null,
    val icon: String? = null,
    val curved: Boolean = false,
    val includeSafeArea: Boolean = false,
    val imageHeight: Int? = null,
) : MasonryWidgetData
