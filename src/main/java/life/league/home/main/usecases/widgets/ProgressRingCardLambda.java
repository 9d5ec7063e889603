/*
 * Wraps a progress ring card's click state into a one-argument function. Each invoke passes the
 * deeplink with the stored flag, card, analytics, ring data and callback to
 * ProvideProgressRingCard.handleDeeplinkClick.
 */
package life.league.home.main.usecases.widgets;

import kotlin.jvm.functions.Function1;

import life.league.home.analytics.MasonryScreenAnalytics;
import life.league.home.contract.data.MasonryProgressRingData;

public final class ProgressRingCardLambda implements Function1 {
    public final boolean showTitle;
    public final ProvideProgressRingCard ringCard;
    public final MasonryScreenAnalytics analytics;
    public final MasonryProgressRingData ringData;
    public final Function1 onClick;

    /**
     * The order matches the handler's parameters, with showTitle first and the callback last
     * before the deeplink.
     */
    public ProgressRingCardLambda(boolean showTitle, ProvideProgressRingCard ringCard,
            MasonryScreenAnalytics analytics, MasonryProgressRingData ringData, Function1 onClick) {
        this.showTitle = showTitle;
        this.ringCard = ringCard;
        this.analytics = analytics;
        this.ringData = ringData;
        this.onClick = onClick;
    }

    /**
     * The argument must be a String or null; any other type throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object deeplink) {
        return ProvideProgressRingCard.handleDeeplinkClick(showTitle, ringCard, analytics, ringData, onClick,
                (String) deeplink);
    }
}
