/*
 * Packs a small text visual widget's click state into a one-argument function. The deeplink it is
 * called with goes, along with the stored values, to DisplayTextSmallVisual.onDeeplinkClicked, and
 * that result is returned.
 */
package life.league.home.main.usecases.widgets;

import kotlin.jvm.functions.Function1;

import life.league.home.analytics.MasonryScreenAnalytics;
import life.league.home.contract.data.MasonryTextSmallVisualWidgetData;

public final class TextSmallVisualLambda implements Function1 {
    public final boolean showTitle;
    public final MasonryScreenAnalytics analytics;
    public final DisplayTextSmallVisual textSmallVisual;
    public final MasonryTextSmallVisualWidgetData textSmallData;
    public final Function1 onClick;

    /**
     * Argument order mirrors onDeeplinkClicked, so reordering one requires reordering the other.
     */
    public TextSmallVisualLambda(boolean showTitle, MasonryScreenAnalytics analytics,
            DisplayTextSmallVisual textSmallVisual, MasonryTextSmallVisualWidgetData textSmallData,
            Function1 onClick) {
        this.showTitle = showTitle;
        this.analytics = analytics;
        this.textSmallVisual = textSmallVisual;
        this.textSmallData = textSmallData;
        this.onClick = onClick;
    }

    /**
     * Casting to String makes other argument types throw ClassCastException; null is forwarded
     * unchanged.
     */
    @Override
    public final Object invoke(Object deeplink) {
        return DisplayTextSmallVisual.onDeeplinkClicked(showTitle, analytics, textSmallVisual, textSmallData,
                onClick, (String) deeplink);
    }
}
