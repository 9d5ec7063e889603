/*
 * Renders a group-type masonry widget by choosing a layout from its concrete subtype: a generic
 * carousel or a widget stack, each drawn by its own display class with the caller's modifier,
 * analytics and deeplink handler. The top padding comes from a composable lambda, so callers can
 * read it from the theme at draw time; by default it is the theme's oneAndHalf spacing.
 */
package life.league.home.main.usecases

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.main.usecases.widgets.DisplayGenericCarousel
import life.league.home.main.usecases.widgets.DisplayWidgetStack

class DisplayGroupWidget {

    @Composable
    fun DisplayWidget(
        widget: DisplayMasonryWidget,
        analytics: MasonryScreenAnalytics,
        modifier: Modifier = Modifier,
        topPadding: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf },
        handleDeeplink: (String) -> Unit
    ) {
        // Carousels get zero start and end padding so they span the full width, while stacks are
        // inset by oneAndHalf on both sides; any other subtype draws nothing.
        when (widget) {
            is DisplayMasonryWidget.GenericCarouselWidget -> {
                DisplayGenericCarousel().DisplayWidget(
                    modifier.padding(start = 0.dp, top = topPadding(), end = 0.dp),
                    widget,
                    true,
                    analytics,
                    null,
                    deeplinkHandler = handleDeeplink
                )
            }
            is DisplayMasonryWidget.StackWidget -> {
                DisplayWidgetStack().DisplayWidget(
                    modifier.padding(
                        start = GenesisTheme.spacing.oneAndHalf,
                        top = topPadding(),
                        end = GenesisTheme.spacing.oneAndHalf
                    ),
                    widget,
                    true,
                    analytics,
                    null,
                    deeplinkHandler = handleDeeplink
                )
            }
            else -> {
                // Unhandled type
            }
        }
    }
}
