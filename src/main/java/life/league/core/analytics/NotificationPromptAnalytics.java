/*
 * Holds the analytics names for the notification permission prompt: a category, a screen name, the
 * two button actions and a page-title parameter key. Each nested holder exposes one INSTANCE and
 * its constants; the package-private outer class keeps them visible only within this package.
 */
package life.league.core.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

final class NotificationPromptAnalytics {

    public NotificationPromptAnalytics() {
    }

    @StabilityInferred(parameters = 1)
    public static final class Categories {
        public static final int $stable = 0;

        @NotNull
        public static final Categories INSTANCE = new Categories();

        @NotNull
        public static final String PERMISSION_NOTIFICATION = "Permission Notification";

        private Categories() {
        }

    }

    @StabilityInferred(parameters = 1)
    public static final class Screens {
        public static final int $stable = 0;

        @NotNull
        public static final Screens INSTANCE = new Screens();

        /**
         * Identical to Categories.PERMISSION_NOTIFICATION; the screen and the category use the
         * same text.
         */
        @NotNull
        public static final String PERMISSION_NOTIFICATION = "Permission Notification";

        private Screens() {
        }

    }

    @StabilityInferred(parameters = 1)
    public static final class Actions {
        public static final int $stable = 0;

        @NotNull
        public static final Actions INSTANCE = new Actions();

        @NotNull
        public static final String ENABLE_NOTIFICATIONS = "Enable Notifications";

        /**
         * Formed as the ENABLE_NOTIFICATIONS text plus a hyphenated suffix, written out in full.
         */
        @NotNull
        public static final String ENABLE_NOTIFICATIONS_NOT_NOW = "Enable Notifications - Not Now";

        private Actions() {
        }

    }

    @StabilityInferred(parameters = 1)
    public static final class Parameters {
        public static final int $stable = 0;

        @NotNull
        public static final Parameters INSTANCE = new Parameters();

        /**
         * Same key as DataPrivacyTnCAnalytics.Parameters.PAGE_TITLE.
         */
        @NotNull
        public static final String PAGE_TITLE = "page_title";

        private Parameters() {
        }

    }
}
