/*
 * Packs what an extra small visual card click needs into a one-argument function. When the card
 * later reports a deeplink, invoke passes the string along with the stored card, callback, data,
 * title flag and analytics to DisplayExtraSmallVisualCard.handleDeeplinkCallback.
 */
package life.league.home.main.usecases.widgets;

import kotlin.jvm.functions.Function1;

import life.league.home.analytics.MasonryScreenAnalytics;
import life.league.home.contract.data.MasonryExtraSmallVisualWidgetData;

public final class ExtraSmallVisualCardLambda implements Function1 {
    public final DisplayExtraSmallVisualCard extraSmallCard;
    public final Function1 onClick;
    public final MasonryExtraSmallVisualWidgetData visualData;
    public final boolean showTitle;
    public final MasonryScreenAnalytics analytics;

    /**
     * All values are captured once in final fields, so every invoke uses the same card, data, flag
     * and tracker.
     */
    public ExtraSmallVisualCardLambda(DisplayExtraSmallVisualCard extraSmallCard, Function1 onClick,
            MasonryExtraSmallVisualWidgetData visualData, boolean showTitle, MasonryScreenAnalytics analytics) {
        this.extraSmallCard = extraSmallCard;
        this.onClick = onClick;
        this.visualData = visualData;
        this.showTitle = showTitle;
        this.analytics = analytics;
    }

    /**
     * The argument is cast to String, so a non-String value throws ClassCastException, while null
     * passes the cast. The handler's result is returned as is.
     */
    @Override
    public final Object invoke(Object deeplink) {
        return DisplayExtraSmallVisualCard.handleDeeplinkCallback(this.extraSmallCard, this.onClick, this.visualData,
                this.showTitle, this.analytics, (String) deeplink);
    }
}
