/*
 * Both functions return a copy whose badgeIcon is either the default banner drawable or null. The
 * choice depends on an input string and on whether the provider resolves that drawable.
 */
package life.league.wallet.landing.ext

import life.league.wallet.WalletResources
import life.league.wallet.landing.presentation.model.WalletCategories
import life.league.wallet.utils.ResourceProvider

internal fun WalletCategories.addBadgeInfo(
    badge: String?,
    resourceProvider: ResourceProvider
) = copy(
    badgeIcon = if (badge.isNullOrEmpty() && resourceProvider.getAttrDrawableOrNull(
            WalletResources.drawable.ic_wallet_categories_banner) == null
    ) {
        WalletResources.drawable.ic_wallet_categories_banner
    } else {
        // A non-empty badge or a resolved drawable sets the icon to null, which discards any
        // earlier badgeIcon.
        null
    }
)

/**
 * Same rule as addBadgeInfo, but keyed on the branding logo URL, where null branding info counts
 * as empty.
 */
internal fun WalletCategories.addUserBranding(
    resourceProvider: ResourceProvider
) = copy(
    badgeIcon = if (
        userBrandingInfo?.brandingLogoUrl.isNullOrEmpty() &&
        resourceProvider.getAttrDrawableOrNull(WalletResources.drawable.ic_wallet_categories_banner) == null
    ) {
        WalletResources.drawable.ic_wallet_categories_banner
    } else {
        null
    }
)
