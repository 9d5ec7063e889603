/*
 * Renders the history screen in Compose from a store of HistoryViewState, sending
 * HistoryViewAction values back to that store. The public entry takes its settings, UI services
 * and store from the History component and passes them to an internal overload. That overload
 * collects the store's state and cross-fades between a spinner, an error screen, an empty-state
 * card and a paged list. The first load starts when the store enters composition, and retry and
 * load-more taps dispatch back into the same store. The UI itself only reads state and sends
 * actions. The list converts domain items with toScreenItems, then appends one footer item that
 * holds the paging error text and the load-more button.
 */
package life.league.zendedex.history.presentation.view

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import java.util.TimeZone
import life.league.core.commonservices.LeagueErrorContext
import life.league.core.commonservices.LeagueUiServices
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.Store
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.badge.Badge
import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCard
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.commons.compose.component.widget.ErrorScreen
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.history.History
import life.league.zendedex.history.contract.ContentUi
import life.league.zendedex.history.contract.EmptyStateUi
import life.league.zendedex.history.contract.HistoryUiSettings
import life.league.zendedex.history.domain.model.HistoryBadgeType
import life.league.zendedex.history.domain.model.HistoryItem
import life.league.zendedex.history.domain.model.HistoryItemBadge
import life.league.zendedex.history.domain.model.HistoryItemContent
import life.league.zendedex.history.presentation.state.HistoryViewState
import life.league.zendedex.history.presentation.state.action.HistoryViewAction
import life.league.zendedex.history.presentation.state.model.HistoryScreenItem
import life.league.zendedex.history.presentation.state.model.toScreenItems
import life.league.zendedex.history.presentation.state.rememberHistoryStore
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun HistoryView(controller: NavController?, modifier: Modifier = Modifier) {
    // Everything the internal overload needs comes from History.component, so tests can call that
    // overload directly with their own settings, services and store.
    with(History) {
        HistoryView(
            controller,
            component.settings.uiSettings,
            component.uiServices,
            rememberHistoryStore(controller, component),
            modifier
        )
    }
}

@VisibleForTesting
@Composable
internal fun HistoryView(
    navController: NavController?,
    uiSettings: HistoryUiSettings,
    leagueUiServices: LeagueUiServices,
    store: Store<HistoryViewState, HistoryViewAction>,
    modifier: Modifier = Modifier
) {
    // Collection follows the lifecycle, so updates stop while the screen is below STARTED. The
    // branches below read viewState.value for data, and only the cross-fade key is taken from
    // screenState.
    val viewState = store.state.collectAsStateWithLifecycle()
    val screenState = viewState.value.screenState

    // The fade runs when the screenState object changes. The branch is chosen from the lambda's
    // state, which is the state being animated, not from the latest value.
    Crossfade(screenState, modifier, label = "HistoryTabCrossfade") { state ->
        when (state) {
            is Loaded -> {
                // A Loaded state can still mean "nothing to show". showEmptyState is decided by
                // the state and is only read here, and when it is true the list is never built.
                if (viewState.value.showEmptyState) {
                    HistoryEmpty(
                        emptyStateUi = uiSettings.emptyStateUi,
                        controller = navController
                    )
                } else {
                    HistoryContent(
                        items = viewState.value.data,
                        contentUi = uiSettings.contentUi,
                        userTimeZone = viewState.value.userTimeZone,
                        viewState = viewState.value,
                        onViewAction = { action -> store.dispatch(action) }
                    )
                }
            }

            is Loading, is Uninitialized -> {
                // Uninitialized shares the spinner with Loading, so the screen shows progress
                // during the gap before the first LoadHistoryData dispatch changes the state.
                GenesisCenteredIntermittentProgressBar(
                    modifier = Modifier
                        .testTag("journey history loading")
                )
            }

            is Failed -> {
                // An errorUiProvider from the host replaces the built-in error screen entirely.
                // Because of the as? cast, a throwable that is not an Exception reaches it as
                // null. Its retry callback dispatches the same action as the fallback button.
                val customErrorUiProvider = leagueUiServices.errorUiProvider
                if (customErrorUiProvider != null) {
                    customErrorUiProvider(
                        LeagueErrorContext.create(
                            state.throwable as? Exception,
                            state.errorMessage,
                            { store.dispatch(HistoryViewAction.LoadHistoryData) }
                        ),
                        Modifier
                    )
                } else {
                    // The fallback button text is a function of Context, so the context is read
                    // here, inside the Failed branch.
                    val context = LocalContext.current
                    ErrorScreen(
                        modifier = Modifier,
                        errorImage = uiSettings.fallbackErrorUi.image,
                        retryButtonText = uiSettings.fallbackErrorUi.buttonText(context),
                        onClickRetry = { store.dispatch(HistoryViewAction.LoadHistoryData) }
                    )
                }
            }
        }
    }

    // Keyed on store, this dispatch runs once when the view enters composition and again only if a
    // different store instance is passed in. Ordinary recompositions do not reload.
    LaunchedEffect(store) {
        store.dispatch(HistoryViewAction.LoadHistoryData)
    }
}

/**
 * Each optional field of the item becomes an optional card slot through let. A null title image,
 * badge, eyebrow, body or footer passes null for that slot rather than an empty lambda.
 */
@Composable
internal fun HistoryCard(
    item: HistoryScreenItem.HistoryItem,
    contentUi: ContentUi,
    onClick: () -> Unit
) {
    ConfigurableHeadlineCard(
        modifier = Modifier.testTag("journey history card"),
        color = GenesisCardColor.Secondary,
        titleContent = {
            GenesisText(text = item.title)
        },
        imageContent = item.imageUrl?.let { imageUrl ->
            {
                // The placeholder painter comes from contentUi, so it is resolved even when the
                // URL loads at once.
                RemoteImage(
                    url = imageUrl,
                    contentDescription = item.imageAltText,
                    modifier = Modifier.size(GenesisTheme.spacing.oneAndHalf),
                    placeholder = painterResource(contentUi.item.imagePlaceholder)
                )
            }
        },
        badgeContent = item.badge?.let {
            { HistoryProgramBadge(it, contentUi) }
        },
        eyebrowContent = item.eyebrow?.let {
            { GenesisText(text = it, style = GenesisTextStyle.X_SMALL_SUBTLE) }
        },
        bodyContent = item.body?.let {
            { GenesisText(text = it, style = GenesisTextStyle.SMALL_SUBTLE) }
        },
        footerContent = item.footer?.let {
            {
                // The spacer sits inside the footer slot, so the extra bottom space appears only
                // on cards that have a footer.
                HistoryFooter(it, contentUi)
                OneVerticalSpacer()
            }
        },
        onClick = onClick
    )
}

@Composable
private fun HistoryContent(
    items: List<HistoryItem>,
    contentUi: ContentUi,
    userTimeZone: TimeZone,
    viewState: HistoryViewState,
    onViewAction: (HistoryViewAction) -> Unit
) {
    // The LazyColumn builder below is a LazyListScope lambda, not a composable one, so
    // LocalContext has to be read out here and passed down to historyButtonItem.
    val context = LocalContext.current

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
    ) {
        // The screen items are rebuilt from the domain items every time the builder runs. Because
        // the conversion takes userTimeZone, a zone change in state gives a different list.
        val screenItems = items.toScreenItems(userTimeZone)

        // Each row is a month or day header, or a card whose click opens the item's detail.
        val row = life.league.zendedex.history.presentation.view.HistoryItemContent(
            screenItems, contentUi, screenItems, items, onViewAction
        )
        // This items call is the LazyListScope count overload, not the List parameter of the same
        // name. It emits one lazy row per screen item, and each row is rendered by index through
        // row.
        items(screenItems.size) { index -> with(row) { invoke(index) } }

        // The footer item is always appended after the rows, even when neither paging control is
        // shown, so the list always ends with its spacers.
        historyButtonItem(
            viewState = viewState,
            contentUi = contentUi,
            context = context,
            onViewAction = onViewAction
        )
    }
}

@Composable
private fun HistoryEmpty(
    emptyStateUi: EmptyStateUi,
    controller: NavController?
) {
    // resId may be null, and in that case the card gets no image slot at all.
    val image = emptyStateUi.image.resId

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = GenesisTheme.spacing.one, vertical = GenesisTheme.spacing.two),
        contentAlignment = Alignment.TopStart
    ) {
        // The title and body are functions of Context, so the context is captured once for the
        // card.
        val context = LocalContext.current

        ConfigurableHeadlineCard(
            modifier = Modifier.testTag("journey history empty state card"),
            mainContentAlignment = Alignment.CenterVertically,
            imageContentAlignment = when (emptyStateUi.image.alignment) {
                // This when has no else branch, so adding a value to EmptyStateUi.Image.Alignment
                // breaks compilation here until it is mapped.
                EmptyStateUi.Image.Alignment.START -> Alignment.Start
                EmptyStateUi.Image.Alignment.END -> Alignment.End
            },
            color = GenesisCardColor.Secondary,
            titleContent = {
                GenesisText(text = emptyStateUi.title(context))
            },
            imageContent = image?.let {
                { Image(painterResource(it), null) }
            },
            bodyContent = {
                GenesisText(emptyStateUi.body(context), style = GenesisTextStyle.SMALL)
            },
            footerContent = emptyStateUi.footer.getEmptyStateCardFooter(context, controller)
        )
    }
}

@Composable
private fun HistoryProgramBadge(badge: HistoryItemBadge, contentUi: ContentUi) {
    // Badge background and placeholder icon depend on the kind of program
    val color = when (badge.type) {
        // Challenges, reward programs and opt-in health programs each get their own background.
        // Every other badge type falls back to the primary surface color.
        HistoryBadgeType.CHALLENGE -> GenesisTheme.colors.warning.backgroundSubdued
        HistoryBadgeType.REWARD_PROGRAM -> GenesisTheme.colors.decorative.brandSecondaryBrightest
        HistoryBadgeType.OPT_IN_HEALTH_PROGRAM -> GenesisTheme.colors.decorative.brandPrimaryPastel
        else -> GenesisTheme.colors.surface.backgroundPrimary
    }

    // Only the same three types have a placeholder icon. Any other type gets null, so nothing is
    // shown while its badge image loads.
    val placeholderImage = when (badge.type) {
        HistoryBadgeType.CHALLENGE -> contentUi.item.soloChallengePlaceholderBadgeIcon
        HistoryBadgeType.REWARD_PROGRAM -> contentUi.item.rewardProgramPlaceholderBadgeIcon
        HistoryBadgeType.OPT_IN_HEALTH_PROGRAM -> contentUi.item.healthProgramPlaceholderBadgeIcon
        else -> null
    }

    // The badge uses the small shape with half-step horizontal and quarter-step vertical padding,
    // and its icon is sized to one spacing step.
    Badge(
        color = color,
        shape = GenesisTheme.shapes.small,
        text = {
            GenesisText(
                text = badge.body,
                style = GenesisTextStyle.EYEBROW,
                textStyle = TextStyle(color = pillbutton.ThemeColors.color(GenesisTheme))
            )
        },
        icon = {
            RemoteImage(
                url = badge.imageUrl,
                contentDescription = badge.imageAltText,
                modifier = Modifier.size(GenesisTheme.spacing.one),
                placeholder = placeholderImage?.let { painterResource(it) }
            )
        },
        padding = PaddingValues(
            horizontal = GenesisTheme.spacing.half,
            vertical = GenesisTheme.spacing.quarter
        )
    )
}

@Composable
private fun HistoryFooter(footer: HistoryItemContent, contentUi: ContentUi) {
    // Each part of the footer text is trimmed before the parts are joined with one space. For
    // example, " 3 " and "days left " become "3 days left". The icon has no content description.
    IconText(
        icon = {
            RemoteImage(
                url = footer.imageUrl,
                contentDescription = null,
                modifier = Modifier.size(GenesisTheme.spacing.one),
                placeholder = painterResource(contentUi.item.footerImagePlaceholder)
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = GenesisTheme.spacing.one),
        text = {
            GenesisText(
                text = "${footer.currentText.trim()} ${footer.suffixText.trim()}",
                style = GenesisTextStyle.SMALL
            )
        }
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewHistory(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewHistoryCardFooter(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewHistoryCard(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewHistoryProgramBadge(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewHistoryEmptyStateWithEndAlignment(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewHistoryEmptyStateWithNoImage(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewHistoryEmptyStateWithButton(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewHistoryEmptyStateWithStartAlignment(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

/**
 * Returns a footer slot for Button, and null for None so the card is built without a footer. The
 * possibly null controller is handed to the footer's own onClick unchanged.
 */
private fun EmptyStateUi.Footer.getEmptyStateCardFooter(
    context: Context,
    navController: NavController?
): @Composable() (ColumnScope.() -> Unit)? {
    return when (this) {
        is EmptyStateUi.Footer.Button -> {
            {
                GenesisButton(
                    text = text(context),
                    style = GenesisButtonStyle.PRIMARY,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = GenesisTheme.spacing.one)
                        .padding(bottom = GenesisTheme.spacing.oneAndHalf),
                    onClick = { onClick(navController) },
                )
            }
        }
        EmptyStateUi.Footer.None -> null
    }
}

/**
 * Adds exactly one lazy item. It holds a leading spacer, the optional load-more error text, the
 * optional load-more button and a trailing spacer, in that order. The error text and the button
 * can appear together.
 */
private fun LazyListScope.historyButtonItem(
    viewState: HistoryViewState,
    contentUi: ContentUi,
    context: Context,
    onViewAction: (HistoryViewAction) -> Unit
) {
    item {
        OneVerticalSpacer()

        // The error text needs both a failed next-page load in state and a Text configuration. A
        // None configuration suppresses the text even after a failure.
        if (viewState.isLoadingNextFailed) {
            when (val loadMoreFailed = contentUi.loadMoreFailed) {
                is ContentUi.LoadMoreFailed.Text -> {
                    GenesisText(
                        text = loadMoreFailed.text(context),
                        modifier = Modifier.testTag("journey history load more error"),
                        style = GenesisTextStyle.X_SMALL,
                        textStyle = TextStyle(
                            color = pillbutton.DefaultTertiaryColors.color(GenesisTheme),
                            textAlign = TextAlign.Center
                        )
                    )
                    HalfVerticalSpacer()
                }
                ContentUi.LoadMoreFailed.None -> Unit
            }
        }

        if (viewState.showLoadMoreButton) {
            when (val loadMore = contentUi.loadMore) {
                is ContentUi.LoadMore.Button -> {
                    // The Box spans the list's full width, so the Center alignment on the button
                    // centers it across the list regardless of the Box's TopStart default.
                    Box(modifier = Modifier.fillParentMaxWidth(), contentAlignment = Alignment.TopStart) {
                        // While isLoadingNext is true the button shows its loading state. Each
                        // click dispatches LoadMore to the store through onViewAction.
                        GenesisButton(
                            text = loadMore.text(context),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .testTag("journey history load more button"),
                            style = GenesisButtonStyle.PRIMARY,
                            isLoading = viewState.isLoadingNext,
                            onClick = { onViewAction(HistoryViewAction.LoadMore) }
                        )
                    }
                }
                ContentUi.LoadMore.None -> Unit
            }
        }

        TwoVerticalSpacer()
    }
}
