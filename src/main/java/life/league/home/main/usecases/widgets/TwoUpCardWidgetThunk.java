/*
 * Packs the click state of one mini card inside a two-up card into a no-argument function. When
 * invoked, it calls onCardClicked on the two-up display class with the flag, analytics, card, both
 * data objects and the index.
 */
package life.league.home.main.usecases.widgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import life.league.home.analytics.MasonryScreenAnalytics;
import life.league.home.contract.data.MasonryMiniCardData;
import life.league.home.contract.data.MasonryTwoUpCardData;

public final class TwoUpCardWidgetThunk implements Function0 {
    public final boolean showTitle;
    public final MasonryScreenAnalytics analytics;
    public final DisplayTwoUpCard card;
    public final MasonryTwoUpCardData upCardData;
    /**
     * Carries the mini card's data alongside the whole two-up data, so the handler has both the
     * tapped card and its parent.
     */
    public final MasonryMiniCardData miniCardData;
    /**
     * Handed unchanged to onCardClicked; nothing here checks its range.
     */
    public final int index;
    public final Function1 onAction;

    public TwoUpCardWidgetThunk(boolean showTitle, MasonryScreenAnalytics analytics, DisplayTwoUpCard card,
            MasonryTwoUpCardData upCardData, MasonryMiniCardData miniCardData, int index, Function1 onAction) {
        this.showTitle = showTitle;
        this.analytics = analytics;
        this.card = card;
        this.upCardData = upCardData;
        this.miniCardData = miniCardData;
        this.index = index;
        this.onAction = onAction;
    }

    /**
     * Takes no argument, so there is no deeplink or cast here, unlike the one-argument wrappers;
     * the handler's result is returned.
     */
    @Override
    public final Object invoke() {
        return DisplayTwoUpCard$DisplayWidget$1.onCardClicked(showTitle, analytics, card, upCardData, miniCardData,
                index, onAction);
    }
}
