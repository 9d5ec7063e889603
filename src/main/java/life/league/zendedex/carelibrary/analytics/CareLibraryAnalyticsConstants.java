/*
 * Keeps analytics string values for the care library, a screen name and some parameter values,
 * each group in its own nested holder with a private constructor and a single INSTANCE.
 */
package life.league.zendedex.carelibrary.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CareLibraryAnalyticsConstants {
    public static final int $stable = 0;

    @StabilityInferred(parameters = 1)
    public static final class Screens {
        public static final int $stable = 0;
        // Screen Names
        @NotNull
        public static final String HEALTH_JOURNEY_CARE_LIBRARY = "health journey care library";
        @NotNull
        public static final Screens INSTANCE = new Screens();

        private Screens() {}
    }

    @StabilityInferred(parameters = 1)
    public static final class Parameters {
        public static final int $stable = 0;
        // Parameter Names
        @NotNull
        public static final String SUB_PRODUCT_AREA_CARE_LIBRARY = "care library";
        @NotNull
        public static final String HEALTH_JOURNEY = "health journey";
        /**
         * Unlike the values beside it, this one names neither the care library nor the health
         * journey, only search.
         */
        @NotNull
        public static final String DETAIL_SEARCH = "search";
        @NotNull
        public static final Parameters INSTANCE = new Parameters();

        private Parameters() {}
    }
}
