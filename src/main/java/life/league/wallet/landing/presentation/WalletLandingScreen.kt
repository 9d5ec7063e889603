/*
 * Renders the wallet landing page in Compose from one WalletLandingUiState snapshot, which holds
 * two independent sub-states: a deeplink state that either launches the link or shows a blocking
 * progress dialog, and a landing state that picks between an error view, a spinner and the loaded
 * content. Loaded content is one LazyColumn item that composes, in order, the branding or badge
 * header, an optional extension banner slot, an optional claims section and the categories.
 * Categories appear as a tab view when there is more than one BenefitStatusTab, and as a plain
 * list when there is exactly one. Tab titles and tab pages are paired only by position in the
 * set's iteration order. The caller's callbacks are passed down unchanged, analytics fires on
 * every ON_RESUME, and the preview helpers at the end build fixed MutableStateFlow states.
 */
package life.league.wallet.landing.presentation

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import colors.actionPrimaryColor
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.util.OnLifecycleEvent
import life.league.dashboard.masonry2.components.intervalswitcher.brandPrimaryPastelColor
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.header.PageHeader
import life.league.genesis.commons.compose.component.pages.GenesisTabView
import life.league.genesis.commons.compose.component.widget.attrPainterResource
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.commons.R as ResourceIds
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R
import life.league.wallet.components.errorview.ErrorView
import life.league.wallet.configuration.ClaimsCardConfiguration
import life.league.wallet.configuration.WalletExtensions
import life.league.wallet.configuration.WalletLogger
import life.league.wallet.error.presentation.model.WalletErrorViewData
import life.league.wallet.landing.presentation.component.BenefitItem
import life.league.wallet.landing.presentation.component.ClaimsEntryCard
import life.league.wallet.landing.presentation.model.BenefitStatusTab
import life.league.wallet.landing.presentation.model.BenefitStatusType
import life.league.wallet.landing.presentation.model.WalletCategories
import life.league.wallet.model.ImageContent
import life.league.wallet.model.ImageSourceType
import life.league.wallet.model.WalletCard
import life.league.wallet.model.WalletCategoriesCardStatus
import life.league.wallet.model.WalletCategory

/**
 * Log tag used only by showNoTabs when a requested tab page is out of range.
 */
private const val TAG = "WalletLandingScreen"

/**
 * Landing screen of the Wallet
 *
 * @param uiState: State holding the state of the page based on BenefitStatus
 * @param showHeader: Boolean passed to the page header
 * @param errorImage: DrawableRes shown when the categories fail to load
 * @param showBranding: Boolean to show the badge icon in the header
 * @param onRetryClick: Callback function to handle retry button clicks
 * @param onGoToBenefitDeeplink: Callback function to handle opening deeplinks
 * @param onAnalyticsEvent: Callback function to handle analytics events
 * @param claimsCardConfiguration: [ClaimsCardConfiguration] configuration value used to display [ClaimsEntryCard]
 * @param showClaims: Boolean, flag to indicate whether the claims section is shown
 * @param walletExtensions: [WalletExtensions] which may provide a banner slot
 * @param brandingContentDescription: Optional string resource describing the branding icon
 * @param logger: WalletLogger to trigger logs
 * @param backgroundColor: Background color of the header
 * @param onTabSelected: Callback function to handle onTabSelect event
 * @param onBenefitClicked: Callback function to handle onBenefitClick event
 * @param onClaimClick: Callback function to handle onClaimClick event
 */
@Composable
@Suppress("LongParameterList")
fun WalletLandingScreen(
    uiState: State<WalletLandingUiState>,
    showHeader: Boolean,
    @DrawableRes errorImage: Int,
    showBranding: Boolean,
    onRetryClick: () -> Unit,
    onGoToBenefitDeeplink: (String) -> Unit,
    onAnalyticsEvent: () -> Unit,
    claimsCardConfiguration: ClaimsCardConfiguration,
    showClaims: Boolean,
    walletExtensions: WalletExtensions?,
    brandingContentDescription: Int? = null,
    logger: WalletLogger? = null,
    backgroundColor: Color = GenesisTheme.brandPrimaryPastelColor(),
    onTabSelected: ((Int, Int) -> Unit)? = null,
    onBenefitClicked: ((String, WalletCard) -> Unit)? = null,
    onClaimClick: (() -> Unit)? = null
) {
    // Reading uiState.value subscribes this composable to the State, so any change recomposes the
    // whole screen, and both when blocks below see the same snapshot. The deeplink block calls
    // onGoToBenefitDeeplink inside a LaunchedEffect keyed by the Loaded instance, so it runs once
    // per distinct Loaded value and not on every recomposition. Loading shows a modal dialog on
    // top of whatever the landing block renders, while Failed and Uninitialized show nothing for
    // the deeplink.
    val uiStateValue = uiState.value

    // Handle deep link navigation
    when (val benefitDeeplink = uiStateValue.benefitDeeplinkState) {
        is Loaded -> LaunchedEffect(benefitDeeplink) { onGoToBenefitDeeplink(benefitDeeplink.data) }
        is Loading -> DeeplinkProgressDialog()
        is Failed -> {}
        is Uninitialized -> {}
    }

    // This branch is independent of the deeplink state above. Failed shows the retry view, Loading
    // shows a centred spinner, and Uninitialized emits nothing, so the screen stays blank until a
    // real state arrives.
    when (val landingState = uiStateValue.walletLandingState) {
        is Failed -> WalletCategoriesError(onRetryClick, errorImage)
        is Loaded -> {
            // All loaded content is placed in a single item, so the categories are not composed
            // lazily one by one; the whole page is composed at once and scrolls as one unit.
            LazyColumn {
                item {
                    // Forwards selectedTab from the same snapshot, so the tab view opens on
                    // whatever page the state currently records.
                    WalletCategoriesLoadedView(
                        walletCategories = landingState.data,
                        currentTabIndex = uiStateValue.selectedTab,
                        showHeader = showHeader,
                        showBranding = showBranding,
                        showClaims = showClaims,
                        backgroundColor = backgroundColor,
                        brandingContentDescription = brandingContentDescription,
                        onTabSelected = onTabSelected,
                        onBenefitClicked = onBenefitClicked,
                        onClaimClick = onClaimClick,
                        configuration = claimsCardConfiguration,
                        walletExtensions = walletExtensions,
                        logger = logger
                    )
                }
            }
        }
        is Loading -> WalletCategoriesLoadingView()
        is Uninitialized -> {}
    }

    // The lifecycle callback receives every event, but only ON_RESUME triggers onAnalyticsEvent
    // and all others fall through to the empty else branch.
    OnLifecycleEvent { _, event ->
        // Send an analytics event on Resume
        when (event) {
            // Fires on every resume, not only the first display, so returning to this screen
            // reports the event again.
            Lifecycle.Event.ON_RESUME -> {
                onAnalyticsEvent()
            }
            else -> {}
        }
    }
}

/**
 * Composes the loaded page top to bottom: either a branding logo over a header with no badge, or a
 * header with an optional badge, then the extension banner, then the optional claims section, then
 * the categories. The header choice depends only on hasBrandingIcon.
 */
@Composable
@Suppress("LongParameterList")
private fun WalletCategoriesLoadedView(
    walletCategories: WalletCategories,
    currentTabIndex: Int,
    showHeader: Boolean,
    showBranding: Boolean,
    showClaims: Boolean,
    backgroundColor: Color,
    brandingContentDescription: Int?,
    onTabSelected: ((tabIndex: Int, tabTextId: Int) -> Unit)?,
    onBenefitClicked: ((walletCategoryId: String, walletCard: WalletCard) -> Unit)?,
    onClaimClick: (() -> Unit)?,
    configuration: ClaimsCardConfiguration,
    walletExtensions: WalletExtensions? = null,
    logger: WalletLogger? = null,
) {
    /*
    Branding Image is used to modify the header
    and badge icons (if presented from categories response).
    If contains logo url or logo drawable, use that and hide
    any badge icons, otherwise show the badge icons
     */
    val hasBrandingIcon = hasBrandingIcon(walletCategories)
    // On the branding path showBranding is not consulted at all. A branding logo URL or drawable
    // is shown whenever one exists, and the header's badge slot is suppressed.
    if (hasBrandingIcon) {
        // The URL may be null when userBrandingInfo or its URL is missing. orEmpty turns it into
        // "", which BrandIcon treats as "no URL" and then falls back to the drawable check.
        val url = walletCategories.userBrandingInfo?.brandingLogoUrl
        BrandIcon(
            url.orEmpty(),
            walletCategories.brandingLogoDrawable,
            brandingContentDescription,
            backgroundColor
        )

        // Passing null as the badge leaves the header's top slot empty, so the logo row above
        // takes the place of a badge.
        SwoopHeader(null, showHeader, backgroundColor)
    } else {
        // Re-evaluated whenever showBranding or badgeIcon changes.
        val badgeIconRes = remember(showBranding, walletCategories.badgeIcon) {
            // When showBranding is false the header gets null even if the categories carry a badge
            // icon; when it is true, the categories' badgeIcon value is passed through as is.
            when {
                showBranding -> walletCategories.badgeIcon
                else -> null
            }
        }
        SwoopHeader(badgeIconRes, showHeader, backgroundColor)
    }

    // Invoked only when both the extensions object and its slot are non-null; the banner is
    // composed between the header and the claims section.
    walletExtensions?.walletLandingBannerSlot?.invoke()

    // With showClaims false, neither the claims card nor the coverage section header is shown, so
    // the categories follow the banner directly.
    if (showClaims) {
        ClaimsSection(
            onClaimClick = onClaimClick,
            configuration = configuration
        )
    }

    // Tab selection and benefit clicks are forwarded unchanged, and the logger is only used if a
    // tab page index has no matching tab.
    CategoriesContent(
        walletCategories.benefitStatusTabs,
        currentTabIndex,
        onTabSelected = onTabSelected,
        onBenefitClicked = onBenefitClicked,
        logger
    )
}

/**
 * True when the branding URL is a non-empty string or a branding drawable is present. The
 * safe-call chain yields null when userBrandingInfo or its URL is null, and comparing with true
 * maps that to false. Example: URL "" and drawable null give false, so the badge path is taken.
 */
private fun hasBrandingIcon(walletCategories: WalletCategories): Boolean {
    return walletCategories.userBrandingInfo?.brandingLogoUrl?.isNotNullOrEmpty() == true ||
        walletCategories.brandingLogoDrawable != null
}

/**
 * Draws one branding image in a full-width row tinted with the header colour. A non-empty URL wins
 * over the drawable; if neither branch matches, the row is still laid out with its padding but has
 * no content.
 */
@Composable
private fun BrandIcon(
    brandingLogoUrl: String,
    brandingLogoDrawable: Drawable?,
    brandingContentDescription: Int?,
    backgroundColor: Color
) {
    // Bottom padding is none, and the background uses the same colour as the header, so the row
    // and the header below it share one colour.
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.none
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        when {
            // The remote logo has a null content description and a fixed size taken from dimension
            // resources. The commons placeholder attribute is painted while the image loads.
            brandingLogoUrl.isNotEmpty() ->
                RemoteImage(
                    brandingLogoUrl,
                    null,
                    modifier = Modifier.size(
                        width = dimensionResource(id = R.dimen.wallet_landing_branding_logo_width),
                        height = dimensionResource(id = R.dimen.wallet_landing_branding_logo_height)
                    ).testTag("RemoteTopIconTag"),
                    placeholder = attrPainterResource(id = ResourceIds.attr.drawable_page_header_top_badge_placeholder)
                )
            // The Drawable value itself is only tested for null here; the image painted comes from
            // the theme attribute drawable_page_header_top_badge_icon.
            brandingLogoDrawable != null -> {
                // A content description is resolved only when the caller passed a string resource
                // id; otherwise the image has none.
                val contentDescription = brandingContentDescription?.let { stringResource(it) }
                Image(
                    painter = attrPainterResource(id = R.attr.drawable_page_header_top_badge_icon),
                    contentDescription = contentDescription,
                    modifier = Modifier.testTag("AttrTopIconTag"),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }
}

/**
 * Header with a fixed wallet banner title. The same colour is used for both the background and the
 * swoop.
 */
@Composable
@Suppress("LongParameterList")
private fun SwoopHeader(
    @DrawableRes badgeIcon: Int?,
    showHeader: Boolean,
    backgroundColor: Color,
) {
    // topSlot is null when there is no badge, so the header renders without a top slot instead of
    // with an empty one.
    PageHeader(
        modifier = Modifier.testTag("SwoopHeaderTag"),
        topSlot = badgeIcon?.let { getBadgeIcon(it) },
        title = stringResource(id = R.string.wallet_categories_banner_text),
        backgroundColor = backgroundColor,
        swoopColor = backgroundColor,
        showHeader = showHeader,
    )
}

/**
 * Returns a composable lambda rather than drawing directly, so PageHeader can place it inside its
 * own BoxScope top slot. The badge is drawn at a fixed size of 80 by 74 dp, stretched with
 * FillBounds and with no content description.
 */
@Composable
private fun getBadgeIcon(
    @DrawableRes badgeIcon: Int
): (@Composable BoxScope.() -> Unit) = {
    Image(
        painter = painterResource(id = badgeIcon),
        contentDescription = null,
        modifier = Modifier
            .size(BADGE_IMAGE_WIDTH.dp, BADGE_IMAGE_HEIGHT.dp)
            .testTag("BadgeIconTag"),
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Stacks the claims entry card above the coverage section header, spaced by the theme's twoAndHalf
 * spacing. onClaimClick may be null and is passed straight to the card.
 */
@Composable
private fun ClaimsSection(onClaimClick: (() -> Unit)?, configuration: ClaimsCardConfiguration) {
    Column(
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.twoAndHalf),
        horizontalAlignment = Alignment.Start
    ) {
        ClaimsEntryCard(
            onClick = onClaimClick,
            claimsCardConfiguration = configuration,
            modifier = Modifier.testTag("ClaimsCardTag")
        )
        GenesisSectionHeader(
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one),
            title = stringResource(id = R.string.wallet_coverage_title)
        )
    }
}

/**
 * Picks the layout from the tab count. More than one tab gives the tab view, exactly one gives its
 * categories as a plain list with no tab bar, and an empty set renders nothing. Example: {ACTIVE}
 * alone gives a plain list, while {ACTIVE, PAST} gives two tabs.
 */
@Composable
private fun CategoriesContent(
    benefitStatusTabs: Set<BenefitStatusTab>,
    currentTabIndex: Int,
    onTabSelected: ((tabIndex: Int, tabTextId: Int) -> Unit)?,
    onBenefitClicked: ((walletCategoryId: String, walletCard: WalletCard) -> Unit)?,
    logger: WalletLogger? = null
) {
    if (benefitStatusTabs.size > 1) {
        BenefitStatusTabs(
            benefitStatusTabs,
            currentTabIndex,
            onBenefitClicked = onBenefitClicked,
            onTabSelected = onTabSelected,
            logger = logger
        )
    } else if (benefitStatusTabs.isNotEmpty()) {
        // The set has exactly one element on this branch, so first() cannot throw.
        val benefitStatusTab = benefitStatusTabs.first()
        CategoryContent(
            benefitStatusTab.walletCategories,
            onBenefitClicked = onBenefitClicked
        )
    }
}

/**
 * Builds the tab view in which titles and pages both follow the set's iteration order. Page i
 * shows the categories of the i-th tab, and its title is the i-th entry of tabIds.
 */
@Composable
private fun BenefitStatusTabs(
    benefitStatusTabs: Set<BenefitStatusTab>,
    currentTabIndex: Int,
    onBenefitClicked: ((walletCategoryId: String, walletCard: WalletCard) -> Unit)?,
    onTabSelected: ((tabIndex: Int, tabTextId: Int) -> Unit)?,
    logger: WalletLogger? = null,
) {
    // Recomputed whenever benefitStatusTabs changes. Titles line up with
    // pages by position: tabIds[i] titles the tab at elementAtOrNull(i), since both walk the same
    // set in iteration order. If the set changes while this stays composed, the titles are rebuilt
    // to match it.
    val tabIds = remember(benefitStatusTabs) {
        getBenefitStatusTabTitle(benefitStatusTabs)
    }
    // A new MutableStateFlow wrapping currentTabIndex is created on each recomposition, so the
    // page the view starts on comes from the ui state's selectedTab. The selection callback
    // reports the page index together with that tab's title resource id; for {ACTIVE, PAST},
    // picking page 1 reports (1, wallet_landing_tab_card_status_past). The list of resolved titles
    // is passed twice, in two separate argument positions.
    GenesisTabView(
        MutableStateFlow(currentTabIndex),
        tabIds.map { stringResource(id = it) },
        { page ->
            val walletCategories = getAvailableBenefitStatuses(
                benefitStatusTabs,
                page,
                logger
            )
            // Shows the categories of the page's tab, or nothing when getAvailableBenefitStatuses
            // falls back to an empty list.
            CategoryContent(
                walletCategories = walletCategories,
                onBenefitClicked = onBenefitClicked
            )
        },
        { page -> onTabSelected?.invoke(page, tabIds[page]) },
        Modifier.testTag("CategoriesTabsTag"),
        tabIds.map { stringResource(id = it) }
    )
}

/**
 * elementAtOrNull walks the set in iteration order, the same order getBenefitStatusTabTitle uses,
 * which keeps pages aligned with their titles. An index outside 0 until size returns null and
 * falls through to showNoTabs.
 */
private fun getAvailableBenefitStatuses(
    benefitStatusTabs: Set<BenefitStatusTab>,
    page: Int,
    logger: WalletLogger? = null
): List<WalletCategory> = benefitStatusTabs.elementAtOrNull(page)?.walletCategories
    ?: showNoTabs(logger, page)

/**
 * Logs the bad index under TAG and returns an empty list, so the page renders blank instead of
 * throwing. With a null logger the fallback happens silently.
 */
private fun showNoTabs(logger: WalletLogger?, page: Int): List<WalletCategory> {
    logger?.e(
        TAG, "getAvailableBenefitStatuses: TabIndex $page is invalid. Returning empty list."
    )
    return emptyList()
}

/**
 * Maps each tab's status type to a title string id, in set iteration order. ACTIVE, PAST and
 * PENDING each add one id, so {ACTIVE, PAST} yields [active, past] at indices 0 and 1.
 */
private fun getBenefitStatusTabTitle(
    benefitStatusTabs: Set<BenefitStatusTab>
): List<Int> {
    val tabIds = mutableListOf<Int>()
    benefitStatusTabs.forEach { benefitStatusTab ->
        when (benefitStatusTab.benefitStatusType) {
            BenefitStatusType.ACTIVE ->
                tabIds.add(R.string.wallet_landing_tab_card_status_active)
            BenefitStatusType.PAST ->
                tabIds.add(R.string.wallet_landing_tab_card_status_past)
            BenefitStatusType.PENDING -> tabIds.add(R.string.wallet_landing_tab_card_status_pending)
        }
    }
    return tabIds
}

/**
 * For each category, composes its heading and then its cards. A divider is drawn before every card
 * except the first, so a category with three cards gets two dividers. Test tags use the card's
 * index within its category, so the index restarts at 0 in each category and the same tags recur
 * across categories.
 */
@Composable
private fun CategoryContent(
    walletCategories: List<WalletCategory>,
    onBenefitClicked: ((walletCategoryId: String, walletCard: WalletCard) -> Unit)?
) {
    walletCategories.forEach { categoryItem ->
        CategoryItem(categoryItem)
        categoryItem.items.forEachIndexed { index, walletCard ->
            if (index > 0) {
                GenesisDivider(modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one))
            }
            BenefitItem(
                categoryItem.id,
                walletCard,
                onBenefitClicked,
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        // Exposes the test tags as view resource ids so that tools outside
                        // Compose's own test APIs can find each benefit row.
                        testTagsAsResourceId = true
                    }
                    .testTag(WalletLandingScreenTestTags.getWalletLinkTestTagWithIndex(index))
            )
        }
    }
}

@Composable
private fun CategoryItem(categoryItemViewData: WalletCategory) {
    // The heading reads "name (count)" in upper case using the default locale; for example,
    // "Category Row" with three items becomes "CATEGORY ROW (3)". The heading() semantics let
    // accessibility services treat it as a section heading.
    Column {
        GenesisText(
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.one,
                    top = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.half
                )
                .semantics(mergeDescendants = false) {
                    heading()
                }
                .testTag("CategoryRowTag"),
            text = with(categoryItemViewData) { "$name (${items.size})".uppercase(Locale.getDefault()) },
            style = GenesisTextStyle.EYEBROW
        )
    }
}

/**
 * Error view with a generic title and description, the caller's image, and a secondary button that
 * calls onRetryClick. Any new loading has to come from the caller's handling of that callback.
 */
@Composable
private fun WalletCategoriesError(
    onRetryClick: () -> Unit,
    @DrawableRes image: Int
) {
    ErrorView(
        errorData = WalletErrorViewData(
            title = stringResource(id = R.string.genesis_something_went_wrong),
            description = stringResource(id = R.string.wallet_generic_error_description),
            imageSource = ImageSource.DrawableResSource(image)
        ),
        buttonContent = {
            GenesisButton(
                modifier = Modifier.testTag("TryAgainButtonTag"),
                style = ButtonStyle.Secondary,
                onClick = { onRetryClick() }
            ) {
                GenesisText(text = stringResource(id = R.string.wallet_categories_retry_button))
            }
        }
    )
}

/**
 * The spinner fills all available space and is centred; it replaces the whole landing content
 * while the landing state is Loading.
 */
@Composable
private fun WalletCategoriesLoadingView() = Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center
) {
    CircularProgressIndicator(
        modifier = Modifier.testTag("WalletLandingLoadingTag"),
        color = GenesisTheme.actionPrimaryColor()
    )
}

/**
 * Modal spinner shown while the deeplink state is Loading. Back press and outside taps are
 * disabled and onDismissRequest does nothing, so it only goes away when the deeplink state leaves
 * Loading and WalletLandingScreen stops calling it.
 */
@Composable
private fun DeeplinkProgressDialog() {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        Box(
            modifier = Modifier
                .size(DEEPLINK_SIZE.dp)
        ) {
            // The indicator sits inside a fixed 100 dp box and uses the theme's primary action
            // colour.
            CircularProgressIndicator(color = GenesisTheme.actionPrimaryColor())
        }
    }
}

/**
 * Preview with one ACTIVE tab, which goes through the plain-list path with the badge header, since
 * no branding info is set.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun WalletSingleBenefitStatusScreenPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        WalletLandingScreen(
            uiState = singleCategoryState().collectAsState(),
            showHeader = true,
            errorImage = R.drawable.ic_wallet_categories_banner,
            showBranding = true,
            onRetryClick = {},
            onGoToBenefitDeeplink = {},
            onAnalyticsEvent = {},
            claimsCardConfiguration = ClaimsCardConfiguration(),
            showClaims = false,
            walletExtensions = null
        )
    }
}

/**
 * Preview with ACTIVE and PAST tabs, which goes through the tab-view path.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun WalletMultiBenefitStatusScreenPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        WalletLandingScreen(
            uiState = multiCategoryState().collectAsState(),
            showHeader = true,
            errorImage = R.drawable.ic_wallet_categories_banner,
            showBranding = true,
            onRetryClick = {},
            onGoToBenefitDeeplink = {},
            onAnalyticsEvent = {},
            claimsCardConfiguration = ClaimsCardConfiguration(),
            showClaims = false,
            walletExtensions = null
        )
    }
}

/**
 * Same two-tab state as the previous preview, but with showClaims true, so the claims card and the
 * coverage heading appear above the tabs.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun WalletMultiBenefitClaimsCardPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        WalletLandingScreen(
            uiState = multiCategoryState().collectAsState(),
            showHeader = true,
            errorImage = R.drawable.ic_wallet_categories_banner,
            showBranding = true,
            onRetryClick = {},
            onGoToBenefitDeeplink = {},
            onAnalyticsEvent = {},
            claimsCardConfiguration = ClaimsCardConfiguration(),
            showClaims = true,
            walletExtensions = null
        )
    }
}

/**
 * Preview of the landing Loading state; the deeplink state is left at WalletLandingUiState's own
 * default.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun WalletCategoriesScreenLoadingPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        WalletLandingScreen(
            uiState = MutableStateFlow(
                WalletLandingUiState(walletLandingState = Loading())
            ).collectAsState(),
            showHeader = true,
            errorImage = R.drawable.ic_wallet_categories_banner,
            showBranding = true,
            onRetryClick = {},
            onGoToBenefitDeeplink = {},
            onAnalyticsEvent = {},
            claimsCardConfiguration = ClaimsCardConfiguration(),
            showClaims = false,
            walletExtensions = null
        )
    }
}

/**
 * Preview of the landing Failed state, showing the retry view with the banner drawable as its
 * error image.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun WalletMultiCategoriesScreenErrorPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        WalletLandingScreen(
            uiState = MutableStateFlow(
                WalletLandingUiState(walletLandingState = Failed(errorMessage = null, throwable = Exception()))
            ).collectAsState(),
            showHeader = true,
            errorImage = R.drawable.ic_wallet_categories_banner,
            showBranding = true,
            onRetryClick = {},
            onGoToBenefitDeeplink = {},
            onAnalyticsEvent = {},
            claimsCardConfiguration = ClaimsCardConfiguration(),
            showClaims = false,
            walletExtensions = null
        )
    }
}

/**
 * Single-tab preview with forceMembership, so each card has an empty vendorId and an empty
 * subtitle.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun WalletEmptyCardVendorNamePreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        WalletLandingScreen(
            uiState = singleCategoryState(true).collectAsState(),
            showHeader = true,
            errorImage = R.drawable.ic_wallet_categories_banner,
            showBranding = true,
            onRetryClick = {},
            onGoToBenefitDeeplink = {},
            onAnalyticsEvent = {},
            claimsCardConfiguration = ClaimsCardConfiguration(),
            showClaims = false,
            walletExtensions = null
        )
    }
}

/**
 * With forceMembership, every card gets an empty vendorId and an empty subtitle. Without
 * it, both are filled.
 */
private fun singleCategoryState(forceMembership: Boolean = false): MutableStateFlow<WalletLandingUiState> =
    MutableStateFlow(
        WalletLandingUiState(
            walletLandingState = Loaded(
                WalletCategories(
                    benefitStatusTabs = setOf(
                        BenefitStatusTab(
                            BenefitStatusType.ACTIVE,
                            walletCategories("Category Row", forceMembership)
                        )
                    ),
                    badgeIcon = R.drawable.ic_wallet_categories_banner
                )
            )
        )
    )

/**
 * Two tabs, ACTIVE and PAST, each holding one category of three cards. No badgeIcon is passed, so
 * WalletCategories' own default applies.
 */
private fun multiCategoryState(): MutableStateFlow<WalletLandingUiState> =
    MutableStateFlow(
        WalletLandingUiState(
            walletLandingState = Loaded(
                WalletCategories(
                    benefitStatusTabs = setOf(
                        BenefitStatusTab(BenefitStatusType.ACTIVE, walletCategories("Category Row")),
                        BenefitStatusTab(BenefitStatusType.PAST, walletCategories("Past"))
                    )
                )
            )
        )
    )

/**
 * Builds PREVIEW_CATEGORY_SIZE identical cards, all with the PAST_CATEGORIES status, and wraps
 * them in a single category with id "1" and the given title. With the size of 3, the heading reads
 * for example "PAST (3)".
 */
@Suppress("MagicNumber")
private fun walletCategories(
    categoryRowTitle: String,
    forceMembership: Boolean = false
) = List(PREVIEW_CATEGORY_SIZE) {
    getBenefitCard(
        WalletCategoriesCardStatus.WALLET_CATEGORIES_PAST_CATEGORIES,
        forceMembership
    )
}.let {
    listOf(
        WalletCategory(
            id = "1",
            name = categoryRowTitle,
            items = it
        )
    )
}

/**
 * vendorName appends the status enum name, so every preview card shows "Health Spending Account
 * WALLET_CATEGORIES_PAST_CATEGORIES". The logo is a URL image with empty strings.
 */
private fun getBenefitCard(
    status: WalletCategoriesCardStatus,
    shouldForceMembership: Boolean
) =
    WalletCard.BenefitCard(
        benefitId = "benefitId",
        walletCardId = "walletCardId",
        vendorName = "Health Spending Account " + status.name,
        title = "",
        groupId = "groupId",
        productType = "productType",
        vendorId = if (shouldForceMembership) "" else "vendorId",
        benefitSource = "",
        subtitle = if (!shouldForceMembership) "Northwind" else "",
        status = status,
        name = "Benefit",
        benefitLogo = ImageContent(ImageSourceType.URL, "", ""),
    )

/**
 * Number of cards each preview category holds.
 */
@Suppress("UnusedPrivateMember")
private const val PREVIEW_CATEGORY_SIZE = 3
/**
 * Badge width in dp, used by getBadgeIcon.
 */
private const val BADGE_IMAGE_WIDTH = 80
/**
 * Badge height in dp, used by getBadgeIcon.
 */
private const val BADGE_IMAGE_HEIGHT = 74
/**
 * Side length in dp of the box that holds the deeplink spinner.
 */
private const val DEEPLINK_SIZE = 100
