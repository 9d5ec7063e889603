/*
 * Packs a large text visual widget's click state into a one-argument function. The deeplink it is
 * called with goes, along with the stored values, to DisplayTextLargeVisual.handleDeeplinkClick,
 * and that result is returned.
 */
package life.league.home.main.usecases.widgets;

import kotlin.jvm.functions.Function1;

import life.league.home.analytics.MasonryScreenAnalytics;
import life.league.home.contract.data.MasonryTextLargeVisualWidgetData;

public final class TextLargeVisualLambda implements Function1 {
    public final boolean showTitle;
    public final MasonryScreenAnalytics analytics;
    public final DisplayTextLargeVisual textLargeVisual;
    public final MasonryTextLargeVisualWidgetData textLargeData;
    public final Function1 onClick;

    /**
     * Argument order mirrors handleDeeplinkClick, so reordering one requires reordering the other.
     */
    public TextLargeVisualLambda(boolean showTitle, MasonryScreenAnalytics analytics,
            DisplayTextLargeVisual textLargeVisual, MasonryTextLargeVisualWidgetData textLargeData,
            Function1 onClick) {
        this.showTitle = showTitle;
        this.analytics = analytics;
        this.textLargeVisual = textLargeVisual;
        this.textLargeData = textLargeData;
        this.onClick = onClick;
    }

    /**
     * The cast to String throws ClassCastException for other types; a null deeplink is passed on.
     */
    @Override
    public final Object invoke(Object deeplink) {
        return DisplayTextLargeVisual.handleDeeplinkClick(showTitle, analytics, textLargeVisual, textLargeData,
                onClick, (String) deeplink);
    }
}
