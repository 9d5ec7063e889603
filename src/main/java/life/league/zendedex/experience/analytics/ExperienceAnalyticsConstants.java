/*
 * Holds the string labels the Health Journey analytics code reports: Screens names the screens an
 * event comes from, and Parameters names event values and keys. Every value is a compile-time
 * String constant, so callers read the fields statically. The INSTANCE singletons and private
 * constructors only prevent extra objects from being created. Values keep their exact spelling and
 * mix space-separated lowercase labels with snake_case keys.
 */
package life.league.zendedex.experience.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ExperienceAnalyticsConstants {
    public static final int $stable = 0;

    /**
     * Constants for the screens in the Health Journey section.
     */
    @StabilityInferred(parameters = 1)
    public static final class Screens {
        public static final int $stable = 0;

        /**
         * This is the single shared instance, because the constructor below is private, though the
         * constants themselves need no instance to be read.
         */
        @NotNull
        public static final Screens INSTANCE = new Screens();

        /**
         * This has the same value as Parameters.HEALTH_JOURNEY, so the two constants are
         * interchangeable as strings even though they sit in different groups.
         */
        @NotNull
        public static final String HEALTH_JOURNEY = "health journey";
        @NotNull
        public static final String HEALTH_JOURNEY_ACTIVITIES = "health journey activities";
        @NotNull
        public static final String HEALTH_JOURNEY_EXPLORE = "health journey explore";
        @NotNull
        public static final String HEALTH_JOURNEY_HISTORY = "health journey history";
        @NotNull
        public static final String HEALTH_JOURNEY_PROGRESS = "health journey progress";

        private Screens() {
        }
    }

    /**
     * Constants for the parameters in the Health Journey section.
     */
    @StabilityInferred(parameters = 1)
    public static final class Parameters {
        public static final int $stable = 0;

        @NotNull
        public static final Parameters INSTANCE = new Parameters();

        /**
         * The constants here are not grouped by style: some values use spaces and others use
         * underscores, so use the value of the exact constant rather than deriving it from its
         * name.
         */
        @NotNull
        public static final String ACHIEVEMENTS = "achievements";
        @NotNull
        public static final String EXPLORE_LIBRARY = "explore library";
        /**
         * The name differs from the value: code sending HEADER emits "activities stack header",
         * not "header".
         */
        @NotNull
        public static final String HEADER = "activities stack header";
        /**
         * Each HEALTH_CAMPAIGN_* key equals its constant name in lowercase, so
         * HEALTH_CAMPAIGN_ACTIVITY_GOAL sends "health_campaign_activity_goal".
         */
        @NotNull
        public static final String HEALTH_CAMPAIGN_ACTIVITY_ID = "health_campaign_activity_id";
        @NotNull
        public static final String HEALTH_CAMPAIGN_ACTIVITY_NAME = "health_campaign_activity_name";
        @NotNull
        public static final String HEALTH_CAMPAIGN_ACTIVITY_TYPE = "health_campaign_activity_type";
        @NotNull
        public static final String HEALTH_CAMPAIGN_ACTIVITY_PRIORITY = "health_campaign_activity_priority";
        @NotNull
        public static final String HEALTH_CAMPAIGN_ACTIVITY_COMPOSITION = "health_campaign_activity_composition";
        @NotNull
        public static final String HEALTH_CAMPAIGN_ACTIVITY_GOAL = "health_campaign_activity_goal";
        @NotNull
        public static final String HEALTH_CAMPAIGN_ACTIVITY_CURRENT_PROGRESS = "health_campaign_activity_current_progress";
        @NotNull
        public static final String HEALTH_CAMPAIGN_ACTIVITY_STATUS = "health_campaign_activity_status";
        @NotNull
        public static final String HEALTH_CAMPAIGN_ID = "health_campaign_id";
        @NotNull
        public static final String HEALTH_CAMPAIGN_NAME = "health_campaign_name";
        @NotNull
        public static final String HEALTH_CAMPAIGN_TYPE = "health_campaign_type";
        @NotNull
        public static final String HEALTH_JOURNEY = "health journey";
        @NotNull
        public static final String NUM_HEALTH_CAMPAIGN_ACTIVE = "num_health_campaign_active";
        @NotNull
        public static final String NUM_HEALTH_CAMPAIGN_LIMIT = "num_health_campaign_limit";
        @NotNull
        public static final String REWARDS = "rewards";
        @NotNull
        public static final String VIEW_ALL_ACHIEVEMENTS = "view all achievements";
        @NotNull
        public static final String VIEW_HEALTH_CAMPAIGN = "view health campaign";
        @NotNull
        public static final String VIEW_HEALTH_CAMPAIGN_ACTIVITY = "view health campaign activity";
        @NotNull
        public static final String VIEW_HEALTH_DASHBOARD = "view health dashboard";
        @NotNull
        public static final String VIEW_MY_PROFILE = "view my profile";

        private Parameters() {
        }
    }


}
