/*
 * Holds the category and action names for app store rating prompt events. The outer class is
 * package-private, so its nested constant holders can be named only from within
 * life.league.core.analytics even though they are public.
 */
package life.league.core.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

final class AppRatingAnalytics {

    /**
     * Public constructor, yet the class holds only nested holders and no state of its own.
     */
    public AppRatingAnalytics() {
    }

    @StabilityInferred(parameters = 1)
    public static final class Categories {
        public static final int $stable = 0;

        @NotNull
        public static final Categories INSTANCE = new Categories();

        @NotNull
        public static final String APP_STORE_RATING = "App Store Rating";

        private Categories() {
        }

    }

    @StabilityInferred(parameters = 1)
    public static final class Actions {
        public static final int $stable = 0;

        @NotNull
        public static final Actions INSTANCE = new Actions();

        @NotNull
        public static final String SHOW_RATING_PROMPT = "Show Rating Prompt";

        @NotNull
        public static final String RATING_COMPLETED = "Rating Prompt Completed";

        private Actions() {
        }

    }
}
