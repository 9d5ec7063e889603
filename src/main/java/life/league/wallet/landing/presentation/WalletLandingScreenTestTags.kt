/*
 * Holds the test tags the wallet landing screen's composables carry, so UI tests can find each
 * part by a fixed string.
 */
package life.league.wallet.landing.presentation

object WalletLandingScreenTestTags {
    const val ATTR_TOP_ICON_TAG = "AttrTopIconTag"
    const val BADGE_ICON_TAG = "BadgeIconTag"

    /**
     * Tests match the value "RemoteTopIconTag", not the constant's name.
     */
    const val BRANDING_TOP_ICON_TAG = "RemoteTopIconTag"
    const val CATEGORIES_TABS_TAG = "CategoriesTabsTag"
    const val CATEGORY_ROW_TAG = "CategoryRowTag"

    const val CLAIMS_ACTION_ROW_TAG = "claimsActionRow"
    const val CLAIMS_CARD_TAG = "ClaimsCardTag"
    const val DEEPLINK_LOADING_TAG = "DeeplinkLoadingTag"
    const val LOADING_TAG = "WalletLandingLoadingTag"
    const val SWOOP_HEADER_TAG = "SwoopHeaderTag"
    const val WALLET_LINK = "Wallet.Item.Link"

    /**
     * Index 2 gives "Wallet.Item.Link.2", so each link row's tag is WALLET_LINK plus its position.
     */
    fun getWalletLinkTestTagWithIndex(index: Int): String = "Wallet.Item.Link.$index"
}
