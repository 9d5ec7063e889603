/*
 * Binds one stack item's position and the stack context into a one-argument function. Called with
 * a deeplink, it forwards everything to the handleDeeplinkClick of the stack display class.
 */
package life.league.home.main.usecases.widgets;

import kotlin.jvm.functions.Function1;

import life.league.home.analytics.MasonryScreenAnalytics;
import life.league.home.data.models.DisplayMasonryWidget;
import life.league.home.main.usecases.ContainerItemAnalyticsData;

public final class StackItemClickLambda implements Function1 {
    public final boolean showTitle;
    public final MasonryScreenAnalytics analytics;
    public final DisplayMasonryWidget.StackWidget stackWidget;
    public final ContainerItemAnalyticsData[] items;
    /**
     * Kept as given and passed to the handler; the deeplink does not change it.
     */
    public final int position;
    public final Function1 onClick;

    /**
     * The items array is kept by reference, so the handler sees its elements as they are when
     * invoke runs.
     */
    public StackItemClickLambda(boolean showTitle, MasonryScreenAnalytics analytics,
            DisplayMasonryWidget.StackWidget stackWidget, ContainerItemAnalyticsData[] items, int position,
            Function1 onClick) {
        this.showTitle = showTitle;
        this.analytics = analytics;
        this.stackWidget = stackWidget;
        this.items = items;
        this.position = position;
        this.onClick = onClick;
    }

    /**
     * The cast makes a non-String argument fail with ClassCastException before the handler runs;
     * null goes through.
     */
    @Override
    public final Object invoke(Object deeplink) {
        return DisplayWidgetStack$DisplayWidget$4.handleDeeplinkClick(showTitle, analytics, stackWidget, items,
                position, onClick, (String) deeplink);
    }
}
