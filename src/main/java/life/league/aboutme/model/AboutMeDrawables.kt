/*
 * Groups the drawable resource IDs used by About Me screens; each defaults to this module's
 * resource, so callers can override any subset.
 */
package life.league.aboutme.model

import androidx.annotation.DrawableRes
import life.league.aboutme.R as AboutMeResources

data class AboutMeDrawables(
    @DrawableRes
    val logo: Int = AboutMeResources.drawable.ic_abtm_logo,

    @DrawableRes
    val avatarPlaceholder: Int = AboutMeResources.drawable.ic_abtm_avatar_placeholder,

    @DrawableRes
    val homeScreenAppBarEndIcon: Int = AboutMeResources.drawable.ic_wireframe_meatballs,
)
