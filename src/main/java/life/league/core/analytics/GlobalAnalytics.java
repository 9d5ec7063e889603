/*
 * Holds app-wide analytics names for the error page, its retry action and the error category. The
 * outer class is package-private, so the nested holders are reachable only from this package.
 */
package life.league.core.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

final class GlobalAnalytics {

    public GlobalAnalytics() {
    }

    @StabilityInferred(parameters = 1)
    public static final class Pages {
        public static final int $stable = 0;

        @NotNull
        public static final Pages INSTANCE = new Pages();

        /**
         * Same text as Categories.ERROR below, so a page name and a category share the value
         * Error.
         */
        @NotNull
        public static final String ERROR = "Error";

        private Pages() {
        }

    }

    @StabilityInferred(parameters = 1)
    public static final class Actions {
        public static final int $stable = 0;

        @NotNull
        public static final Actions INSTANCE = new Actions();

        /**
         * Action name for retrying a failed load.
         */
        @NotNull
        public static final String RETRY_LOAD = "Retry Load";

        private Actions() {
        }

    }

    @StabilityInferred(parameters = 1)
    public static final class Categories {
        public static final int $stable = 0;

        @NotNull
        public static final Categories INSTANCE = new Categories();

        @NotNull
        public static final String ERROR = "Error";

        private Categories() {
        }

    }
}
