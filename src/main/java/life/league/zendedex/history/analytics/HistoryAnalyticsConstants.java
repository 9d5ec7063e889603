/*
 * Groups string constants for history analytics: the screen name at the top level, and in
 * Parameters the names used with events. Both classes have private constructors and hold only
 * static final strings plus an INSTANCE, so there is no mutable state.
 */
package life.league.zendedex.history.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class HistoryAnalyticsConstants {
    public static final int $stable = 0;
    @NotNull
    public static final HistoryAnalyticsConstants INSTANCE = new HistoryAnalyticsConstants();
    @NotNull
    public static final String SCREEN_NAME = "health journey history";

    private HistoryAnalyticsConstants() {
    }

    @StabilityInferred(parameters = 1)
    public static final class Parameters {
        /**
         * Most keys here are lowercase snake_case, while HEALTH_JOURNEY and the two VIEW_
         * constants are lowercase phrases with spaces. Each string is used exactly as written, so
         * renaming a constant keeps its value, but editing its text changes the string every
         * caller passes.
         */
        @NotNull
        public static final String HEALTH_CAMPAIGN_ACTIVITY_ID = "health_campaign_activity_id";
        @NotNull
        public static final String HEALTH_CAMPAIGN_ACTIVITY_NAME = "health_campaign_activity_name";
        @NotNull
        public static final String HEALTH_CAMPAIGN_ID = "health_campaign_id";
        @NotNull
        public static final String HEALTH_CAMPAIGN_NAME = "health_campaign_name";
        @NotNull
        public static final String HEALTH_CAMPAIGN_TYPE = "health_campaign_type";
        @NotNull
        public static final String HEALTH_JOURNEY = "health journey";
        @NotNull
        public static final HistoryAnalyticsConstants.Parameters INSTANCE = new HistoryAnalyticsConstants.Parameters();
        @NotNull
        public static final String VIEW_HEALTH_CAMPAIGN = "view health campaign";
        @NotNull
        public static final String VIEW_HEALTH_CAMPAIGN_ACTIVITY = "view health campaign activity";
        public static final int $stable = 0;

        private Parameters() {
        }
    }
}
