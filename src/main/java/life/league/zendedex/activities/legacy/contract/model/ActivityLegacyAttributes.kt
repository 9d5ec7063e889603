/*
 * Holds the theme attribute ID that resolves the missing-points banner's background colour.
 */
package life.league.zendedex.activities.legacy.contract.model

import androidx.annotation.AttrRes
import life.league.zendedex.R

data class ActivityLegacyAttributes(
    @AttrRes val zendeDexMissingPointsBannerBgColor: Int = R.attr.color_critical_background_subdued,
)
