/*
 * Wraps a progress bar card's click state into a one-argument function. The deeplink string it
 * receives is forwarded, together with the stored flag, card, analytics, data and callback, to
 * DisplayProgressBarCard.handleDeeplinkClick.
 */
package life.league.home.main.usecases.widgets;

import kotlin.jvm.functions.Function1;

import life.league.home.analytics.MasonryScreenAnalytics;
import life.league.home.contract.data.MasonryProgressBarData;

public final class ProgressBarCardLambda implements Function1 {
    public final boolean showTitle;
    public final DisplayProgressBarCard progressBarCard;
    public final MasonryScreenAnalytics analytics;
    public final MasonryProgressBarData progressBarData;
    public final Function1 onClick;

    /**
     * The parameter order follows handleDeeplinkClick, with showTitle first, so keep both in step
     * when either changes.
     */
    public ProgressBarCardLambda(boolean showTitle, DisplayProgressBarCard progressBarCard,
            MasonryScreenAnalytics analytics, MasonryProgressBarData progressBarData, Function1 onClick) {
        this.showTitle = showTitle;
        this.progressBarCard = progressBarCard;
        this.analytics = analytics;
        this.progressBarData = progressBarData;
        this.onClick = onClick;
    }

    /**
     * A non-String argument fails the cast with ClassCastException; null is forwarded.
     */
    @Override
    public final Object invoke(Object deeplink) {
        return DisplayProgressBarCard.handleDeeplinkClick(showTitle, progressBarCard, analytics, progressBarData,
                onClick, (String) deeplink);
    }
}
