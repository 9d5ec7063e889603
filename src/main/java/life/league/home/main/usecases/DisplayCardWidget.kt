/*
 * Renders one masonry widget by choosing a composable renderer from the widget's sealed subtype
 * and calling it with a layout modifier, callbacks, analytics and the image-loading flag.
 * DisplayWidget first wraps the action and deeplink callbacks. It then reads the window width to
 * size carousel items and builds one shared modifier from the requested MasonryModifierType, and
 * finally dispatches in a single when. Not every renderer gets that shared modifier or the action
 * callback. Some get a plain Modifier, a null action handler or a no-op deeplink lambda, so the
 * layout type and actions reach only some widget kinds.
 */
package life.league.home.main.usecases

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.main.usecases.widgets.DisplayExtraSmallVisualCard
import life.league.home.main.usecases.widgets.DisplayHeroBanner
import life.league.home.main.usecases.widgets.DisplayImageFooter
import life.league.home.main.usecases.widgets.DisplayMetricCard
import life.league.home.main.usecases.widgets.DisplayNotificationBanner
import life.league.home.main.usecases.widgets.DisplayNotificationCard
import life.league.home.main.usecases.widgets.DisplayProductCard
import life.league.home.main.usecases.widgets.DisplayProgressBarCard
import life.league.home.main.usecases.widgets.DisplaySectionHeader
import life.league.home.main.usecases.widgets.DisplayTextButtonCardWidget
import life.league.home.main.usecases.widgets.DisplayTextLargeVisual
import life.league.home.main.usecases.widgets.DisplayTextSmallVisual
import life.league.home.main.usecases.widgets.DisplayTwoUpCard
import life.league.home.main.usecases.widgets.DisplayWelcomeHeader
import life.league.home.main.usecases.widgets.ProvideProgressRingCard

/**
 * Handles display logic for individual masonry widgets
 */
class DisplayCardWidget {

    /**
     * Stateless apart from composition locals, so the same call with the same window size and
     * widget yields the same modifier and renderer choice; widget subtypes not matched below
     * render nothing.
     */
    @Composable
    fun DisplayWidget(
        widget: DisplayMasonryWidget,
        analytics: MasonryScreenAnalytics?,
        onAction: ((MasonryWidgetAction) -> Unit)?,
        modifier: Modifier = Modifier,
        contentPadding: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf },
        modifierType: MasonryModifierType = MasonryModifierType.SingleCard,
        isImageLoadingEnabled: Boolean = true,
        handleDeeplink: (String) -> Unit
    ) {
        // Wraps the optional onAction so renderers can report a nullable action: null actions are
        // dropped, and when onAction itself is null every action is silently ignored.
        val handleAction: (MasonryWidgetAction?) -> Unit = { action ->
            if (action != null) {
                onAction?.invoke(action)
            }
        }

        // The lambda forwards each URL to the parameter of the same name; from this point on the
        // name refers to this wrapper, which is what every renderer receives.
        val handleDeeplink: (String) -> Unit = { url ->
            handleDeeplink(url)
        }

        // Calculate different modifiers based on type
        val windowInfo = LocalWindowInfo.current
        // containerSize is in pixels, so it is converted with the current density; for example
        // 1080 px at density 2.625 gives about 411.4 dp.
        val screenWidthDp = with(LocalDensity.current) { windowInfo.containerSize.width.toDp() }
        // Carousel items take 80 percent of the window width, about 329.1 dp for the 411.4 dp
        // window above.
        val carouselItemWidth = screenWidthDp * 0.8f

        // Calculate card width to show next card (subtle edge of next card)
        val nextCardVisibleWidth = screenWidthDp - GenesisTheme.spacing.three

        // Only CarouselItemNormalizedHeight builds on the caller's modifier; every other branch
        // starts from a fresh Modifier, so anything the caller set is discarded for those types.
        val finalModifier = when (modifierType) {
            // Horizontal padding is fixed, the top padding comes from the contentPadding lambda
            // (oneAndHalf by default) and the bottom is zero, so stacked single cards are
            // separated only by each card's top padding.
            MasonryModifierType.SingleCard -> Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = contentPadding(),
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = 0.dp
            )

            // Keeps the caller's modifier chain, so constraints the caller supplies, such as a
            // shared height, still apply along with the 80 percent width.
            MasonryModifierType.CarouselItemNormalizedHeight ->
                modifier.padding(GenesisTheme.spacing.none).width(carouselItemWidth)

            // Same width as the normalized-height case but without the caller's modifier, so each
            // item keeps its own height.
            MasonryModifierType.CarouselItemDefaultHeights -> Modifier.padding(GenesisTheme.spacing.none)
                .width(carouselItemWidth)

            // Width is the full window minus spacing.three, for example 411.4 dp minus that
            // spacing, so a lone carousel item nearly fills the row.
            MasonryModifierType.SingleCarouselItem ->
                Modifier.padding(GenesisTheme.spacing.none).width(nextCardVisibleWidth)

            // No width is set here, so the renderer's own sizing decides the width.
            MasonryModifierType.None -> Modifier.padding(GenesisTheme.spacing.none)
        }

        // Each branch constructs a fresh renderer instance on every recomposition and passes
        // arguments positionally: modifier, data, image flag, analytics, action handler, deeplink
        // handler.
        when (widget) {
            is DisplayMasonryWidget.CustomWidget -> {
                // Custom widgets draw themselves through their own display use case and receive
                // only the deeplink handler; no modifier, analytics, actions or image flag reach
                // them.
                widget.displayUseCase.DisplayCustomWidget(handleDeeplink)
            }

            is DisplayMasonryWidget.WelcomeHeaderWidget -> {
                // Gets the whole widget rather than widget.data, a plain Modifier, the literal
                // true instead of isImageLoadingEnabled and no action handler, so modifierType has
                // no effect on this header.
                DisplayWelcomeHeader().DisplayWidget(
                    Modifier,
                    widget,
                    true,
                    analytics,
                    null,
                    handleDeeplink,
                )
            }

            is DisplayMasonryWidget.TextSmallVisualWidget -> {
                // Along with TextLargeVisual, TextCta and NotificationBanner, this is one of the
                // four renderers given handleAction; the others receive null for that slot.
                DisplayTextSmallVisual().DisplayWidget(
                    finalModifier,
                    widget.data,
                    isImageLoadingEnabled,
                    analytics,
                    handleAction,
                    handleDeeplink,
                )
            }

            is DisplayMasonryWidget.TextLargeVisualWidget -> {
                DisplayTextLargeVisual().DisplayWidget(
                    finalModifier,
                    widget.data,
                    isImageLoadingEnabled,
                    analytics,
                    handleAction,
                    handleDeeplink,
                )
            }

            is DisplayMasonryWidget.ProductCardWidget -> {
                DisplayProductCard().DisplayWidget(
                    finalModifier,
                    widget.data,
                    isImageLoadingEnabled,
                    analytics,
                    null,
                    handleDeeplink,
                )
            }

            is DisplayMasonryWidget.TwoUpCardWidget -> {
                DisplayTwoUpCard().DisplayWidget(
                    finalModifier,
                    widget.data,
                    isImageLoadingEnabled,
                    analytics,
                    null,
                    handleDeeplink,
                )
            }

            is DisplayMasonryWidget.ProgressBarWidget -> {
                DisplayProgressBarCard().DisplayWidget(
                    finalModifier,
                    widget.data,
                    isImageLoadingEnabled,
                    analytics,
                    null,
                    handleDeeplink,
                )
            }

            is DisplayMasonryWidget.ImageFooter -> {
                // Receives a no-op deeplink lambda, so any URL this renderer passes back is
                // discarded.
                DisplayImageFooter().DisplayWidget(
                    finalModifier,
                    widget.data,
                    isImageLoadingEnabled,
                    analytics,
                    null,
                    { },
                )
            }

            is DisplayMasonryWidget.ProgressRingWidget -> {
                ProvideProgressRingCard().DisplayWidget(
                    finalModifier,
                    widget.data,
                    isImageLoadingEnabled,
                    analytics,
                    null,
                    handleDeeplink,
                )
            }

            is DisplayMasonryWidget.SectionHeaderWidget -> {
                // Also given a no-op deeplink lambda, so URLs from section headers go nowhere.
                DisplaySectionHeader().DisplayWidget(
                    finalModifier,
                    widget.data,
                    isImageLoadingEnabled,
                    analytics,
                    null,
                    { },
                )
            }

            is DisplayMasonryWidget.NotificationCardWidget -> {
                // Uses a plain Modifier instead of finalModifier, so padding and width from
                // modifierType do not apply to notification cards.
                DisplayNotificationCard().DisplayWidget(
                    Modifier,
                    widget.data,
                    isImageLoadingEnabled,
                    analytics,
                    null,
                    handleDeeplink,
                )
            }

            is DisplayMasonryWidget.NotificationBannerWidget -> {
                // Like the notification card it ignores modifierType, but unlike it this banner
                // can report actions through handleAction.
                DisplayNotificationBanner().DisplayWidget(
                    Modifier,
                    widget.data,
                    isImageLoadingEnabled,
                    analytics,
                    handleAction,
                    handleDeeplink,
                )
            }

            is DisplayMasonryWidget.TextCtaCardWidget -> {
                DisplayTextButtonCardWidget().DisplayWidget(
                    finalModifier,
                    widget.data,
                    isImageLoadingEnabled,
                    analytics,
                    handleAction,
                    handleDeeplink,
                )
            }

            is DisplayMasonryWidget.ExtraSmallVisualWidget -> {
                DisplayExtraSmallVisualCard().DisplayWidget(
                    finalModifier,
                    widget.data,
                    isImageLoadingEnabled,
                    analytics,
                    null,
                    handleDeeplink,
                )
            }

            is DisplayMasonryWidget.HeroBannerWidget -> {
                // Builds its own modifier instead of finalModifier: no width or side padding is
                // ever applied, and only CarouselItemNormalizedHeight carries the caller's
                // modifier.
                DisplayHeroBanner().DisplayWidget(
                    when (modifierType) {
                        MasonryModifierType.CarouselItemNormalizedHeight ->
                            modifier.padding(GenesisTheme.spacing.none)
                        MasonryModifierType.CarouselItemDefaultHeights -> Modifier.padding(GenesisTheme.spacing.none)
                        // Zero horizontal and vertical padding, which has the same effect as the
                        // spacing.none padding in the other branches.
                        MasonryModifierType.SingleCarouselItem -> Modifier.padding(0.dp, 0.dp)
                        MasonryModifierType.SingleCard, MasonryModifierType.None -> Modifier.padding(
                            GenesisTheme.spacing.none
                        )
                    },
                    widget.data,
                    isImageLoadingEnabled,
                    analytics,
                    null,
                    handleDeeplink,
                )
            }

            is DisplayMasonryWidget.MetricCardWidget -> {
                // Receives finalModifier but no action handler, so only deeplinks leave this card.
                DisplayMetricCard().DisplayWidget(
                    finalModifier,
                    widget.data,
                    isImageLoadingEnabled,
                    analytics,
                    null,
                    handleDeeplink,
                )
            }

            else -> {
                // Other widget types are not displayed here
            }
        }
    }
}
