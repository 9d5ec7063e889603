/*
 * Groups string constants for events-update analytics into three holders. Fields supplies the key
 * names, while ProductArea and ScreenName supply the values sent under those keys. Each holder is
 * a final class with a private constructor and a single static INSTANCE, so the strings are read
 * statically. Keys use snake_case; screen names are lowercase words separated by spaces.
 */
package life.league.rewards.analytics;

import org.jetbrains.annotations.NotNull;

final class EventsUpdatesAnalytics {

    @NotNull
    public static final EventsUpdatesAnalytics INSTANCE = new EventsUpdatesAnalytics();

    public static final class Fields {

        @NotNull
        public static final Fields INSTANCE = new Fields();

        @NotNull
        public static final String ACTION_REWARDED = "action_rewarded";

        @NotNull
        public static final String COMPLETED_MODAL = "completed";

        @NotNull
        public static final String DETAIL = "detail";

        /**
         * The key is singular, has_milestone_reward, while the constant name is plural. Build keys
         * from the constant, not from its name.
         */
        @NotNull
        public static final String HAS_MILESTONE_REWARDS = "has_milestone_reward";

        @NotNull
        public static final String HAS_POINTS = "has_points";

        @NotNull
        public static final String HAS_SEE_MORE_BUTTON = "has_see_more_button";

        @NotNull
        public static final String MILESTONE_REWARD_ID = "milestone_reward_id";

        @NotNull
        public static final String MILESTONE_REWARD_NAME = "milestone_reward_name";

        @NotNull
        public static final String MILESTONE_REWARDS_DICT = "milestone_rewards_dict";

        @NotNull
        public static final String MILESTONE_REWARDS_INDEX = "milestone_rewards_index";

        @NotNull
        public static final String NUM_OF_MILESTONE_REWARDS = "num_of_milestone_rewards";

        /**
         * This is the same literal as PointsAnalytics.Fields.PRODUCT_AREA, but it is declared
         * separately.
         */
        @NotNull
        public static final String PRODUCT_AREA = "product_area";

        @NotNull
        public static final String SCREEN_NAME = "screen_name";

        @NotNull
        public static final String SUB_DETAIL = "sub_detail";

        private Fields() { }
    }

    public static final class ProductArea {

        @NotNull
        public static final ProductArea INSTANCE = new ProductArea();

        /**
         * This matches PointsAnalytics.ProductArea.REWARDS in value, so both analytics groups
         * report the same product area.
         */
        @NotNull
        public static final String REWARDS = "rewards";

        private ProductArea() { }
    }

    public static final class ScreenName {

        @NotNull
        public static final ScreenName INSTANCE = new ScreenName();

        @NotNull
        public static final String CELEBRATION_MODAL = "celebration modal";

        @NotNull
        public static final String PROGRESS_MODAL = "progress modal";

        @NotNull
        public static final String PROGRESS_TOAST = "progress toast";

        private ScreenName() { }
    }

    private EventsUpdatesAnalytics() { }
}
