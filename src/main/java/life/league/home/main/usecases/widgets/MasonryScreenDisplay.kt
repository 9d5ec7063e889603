/*
 * Abstract base for a masonry widget whose content has type T; each subclass draws it in Compose
 * from that data and the callbacks below.
 */
package life.league.home.main.usecases.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryWidgetAction

abstract class MasonryScreenDisplay<T> {
    /**
     * analytics and onAction may be null, while onDeeplinkClicked is required and receives the
     * link as a string.
     */
    @Composable
    internal abstract fun DisplayWidget(
        modifier: Modifier,
        data: T,
        showTitle: Boolean,
        analytics: MasonryScreenAnalytics?,
        onAction: ((MasonryWidgetAction) -> Unit)?,
        onDeeplinkClicked: (String) -> Unit,
    )
}
