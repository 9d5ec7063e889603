package life.league.wallet.landing.presentation;

import android.support.v4.media.b_2;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class WalletLandingScreenTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String ATTR_TOP_ICON_TAG = "AttrTopIconTag";
    @NotNull
    public static final String BADGE_ICON_TAG = "BadgeIconTag";
    /**
     * The constant name and the tag value differ. Tests find the node by the value string.
     */
    @NotNull
    public static final String BRANDING_TOP_ICON_TAG = "RemoteTopIconTag";
    @NotNull
    public static final WalletLandingScreenTestTags INSTANCE = new WalletLandingScreenTestTags();
    @NotNull
    public static final String CATEGORIES_TABS_TAG = "CategoriesTabsTag";
    @NotNull
    public static final String CATEGORY_ROW_TAG = "CategoryRowTag";
    /**
     * This value is lower camel case, unlike the other tags. Lookups use the exact string.
     */
    @NotNull
    public static final String CLAIMS_ACTION_ROW_TAG = "claimsActionRow";
    @NotNull
    public static final String CLAIMS_CARD_TAG = "ClaimsCardTag";
    @NotNull
    public static final String DEEPLINK_LOADING_TAG = "DeeplinkLoadingTag";
    @NotNull
    public static final String LOADING_TAG = "WalletLandingLoadingTag";
    @NotNull
    public static final String SWOOP_HEADER_TAG = "SwoopHeaderTag";
    @NotNull
    public static final String WALLET_LINK = "Wallet.Item.Link";

    private WalletLandingScreenTestTags() {
    }

    @NotNull
    public final String getWalletLinkTestTagWithIndex(int index) {
        return b_2.a("Wallet.Item.Link.", index);
    }
}
