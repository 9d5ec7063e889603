/*
 * Function0 whose invoke calls OutcomeSuggestionsFragment.getAnalyticsTracker() on every call and
 * returns that tracker, so each call reads it afresh.
 */
package life.league.health.outcomes.ui;

import kotlin.jvm.functions.Function0;

public final class OutcomeSuggestionsAnalyticsTrackerFunction implements Function0 {
    public OutcomeSuggestionsAnalyticsTrackerFunction() {
    }

    @Override
    public final Object invoke() {
        return OutcomeSuggestionsFragment.getAnalyticsTracker();
    }

    public OutcomeSuggestionsAnalyticsTrackerFunction(int i) {
    }
}
