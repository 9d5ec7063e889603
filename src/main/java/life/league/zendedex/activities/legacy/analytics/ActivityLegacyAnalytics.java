/*
 * Groups analytics string constants into nested holders for parameter keys, event categories,
 * actions and labels. Each holder is a final class with a private constructor and one shared
 * INSTANCE, and its fields are static, so they can be read through the class name alone. Two of
 * the values are positional format patterns that a caller fills in with String.format.
 */
package life.league.zendedex.activities.legacy.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

final class ActivityLegacyAnalytics {

    public ActivityLegacyAnalytics() {
    }

    @StabilityInferred(parameters = 1)
    public static final class Parameters {

        public static final int $stable = 0;

        @NotNull
        public static final Parameters INSTANCE = new Parameters();

        @NotNull
        public static final String CAMPAIGN_ID = "campaign_id";

        /**
         * Kept private so INSTANCE stays the only object of this holder.
         */
        private Parameters() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Categories {

        public static final int $stable = 0;

        @NotNull
        public static final Categories INSTANCE = new Categories();

        @NotNull
        public static final String HOME_SCREEN = "Homescreen";

        @NotNull
        public static final String HEALTH_JOURNEY_ACTIVITIES = "Health Journey Activities";

        /**
         * Format pattern with one positional slot: String.format(ACTIVE_HEALTH_PROGRAM_DETAILS,
         * "Sleep") yields "Active Health Program Details - Sleep". Calling it with no argument
         * makes String.format throw MissingFormatArgumentException.
         */
        @NotNull
        public static final String ACTIVE_HEALTH_PROGRAM_DETAILS = "Active Health Program Details - %1$s";

        private Categories() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Actions {

        public static final int $stable = 0;

        @NotNull
        public static final Actions INSTANCE = new Actions();

        @NotNull
        public static final String VIEW_HEALTH_JOURNEY = "View Health Journey";

        @NotNull
        public static final String SELECT_PCO_PROMPT = "Select PCO Prompt";

        @NotNull
        public static final String SUBMIT_FEEDBACK = "Submit Feedback";

        @NotNull
        public static final String SKIP_FEEDBACK = "Skip Feedback";

        @NotNull
        public static final String CLOSE_ACTIVITY_REMOVED = "Close Activity Removed Confirmation";

        private Actions() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Labels {

        public static final int $stable = 0;

        @NotNull
        public static final Labels INSTANCE = new Labels();

        /**
         * Takes two positional arguments joined by a spaced hyphen, so "Walk" and "Done" give
         * "Walk - Done". Because the indices are explicit, swapping the arguments swaps the halves
         * of the result.
         */
        @NotNull
        public static final String HEALTH_JOURNEY_ACTIVITY = "%1$s - %2$s";

        private Labels() {
        }
    }

}
