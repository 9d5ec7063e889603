/*
 * Holds the drawable resource IDs for the home header, the provided-by logo, e-bill payments and
 * the settings about screens. Each one defaults to a shared ResourceIds entry, so callers override
 * only the images they need.
 */
package life.league.sharedcommon.application

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

import life.league.sharedcommon.ResourceIds

@Immutable
data class HighmarkHomeDrawables(
    @DrawableRes val placeholderHeaderLogo: Int = ResourceIds.drawable.ic_rite_aid,
    @DrawableRes val headerSettingsIcon: Int = ResourceIds.drawable.ic_cog,
    @DrawableRes val providedByLogo: Int = ResourceIds.drawable.ic_beneficity_logo,
    @DrawableRes val eBillPayments: Int = ResourceIds.drawable.ic_placeholder,
    @DrawableRes val settingsAboutPlaceholderAppLogo: Int = ResourceIds.drawable.ic_beneficity,
    @DrawableRes val settingsAboutDeleteAccount: Int = ResourceIds.drawable.ic_leave_or_exit_warning,
    @DrawableRes val settingsAboutAccountDeleted: Int = ResourceIds.drawable.ic_error,
)
