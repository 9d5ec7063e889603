/*
 * Packs what the welcome header's primary button needs into a no-argument function. When invoked,
 * it passes the title flag, analytics, header, header widget and action callback to
 * DisplayWelcomeHeader.handlePrimaryButtonClick.
 */
package life.league.home.main.usecases.widgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import life.league.home.analytics.MasonryScreenAnalytics;
import life.league.home.data.models.DisplayMasonryWidget;

public final class WelcomeHeaderWidgetThunk implements Function0 {
    public final boolean showTitle;
    public final MasonryScreenAnalytics analytics;
    public final DisplayWelcomeHeader header;
    public final DisplayMasonryWidget.WelcomeHeaderWidget headerWidget;
    public final Function1 onAction;

    /**
     * The values are stored in final fields, so repeated clicks reuse the same widget and
     * callback.
     */
    public WelcomeHeaderWidgetThunk(boolean showTitle, MasonryScreenAnalytics analytics, DisplayWelcomeHeader header,
            DisplayMasonryWidget.WelcomeHeaderWidget headerWidget, Function1 onAction) {
        this.showTitle = showTitle;
        this.analytics = analytics;
        this.header = header;
        this.headerWidget = headerWidget;
        this.onAction = onAction;
    }

    /**
     * No argument is received; the handler's result is returned unchanged.
     */
    @Override
    public final Object invoke() {
        return DisplayWelcomeHeader.handlePrimaryButtonClick(showTitle, analytics, header, headerWidget, onAction);
    }
}
