/*
 * Collects string constants for points and redemption analytics under six nested holders:
 * ProductArea, SubProductArea, SubDetail, ScreenName, Detail and Fields. Fields holds snake_case
 * event keys, and the other holders hold the lowercase values sent under those keys. Each holder
 * is a final class with a private constructor and one static INSTANCE. Some values appear in more
 * than one holder as independent literals, so renaming a value in one place does not update the
 * others.
 */
package life.league.rewards.analytics;

import org.jetbrains.annotations.NotNull;

final class PointsAnalytics {

    @NotNull
    public static final PointsAnalytics INSTANCE = new PointsAnalytics();

    public static final class ProductArea {

        @NotNull
        public static final ProductArea INSTANCE = new ProductArea();

        @NotNull
        public static final String REWARDS = "rewards";

        private ProductArea() { }
    }

    public static final class SubProductArea {

        @NotNull
        public static final SubProductArea INSTANCE = new SubProductArea();

        @NotNull
        public static final String POINTS = "points";

        private SubProductArea() { }
    }

    public static final class SubDetail {

        @NotNull
        public static final SubDetail INSTANCE = new SubDetail();

        /**
         * The two sub-detail values differ only in spelling, as "marketplace" and "lifemarket".
         * Choose the constant rather than retyping the string.
         */
        @NotNull
        public static final String MARKETPLACE = "marketplace";

        @NotNull
        public static final String LIFEMARKET = "lifemarket";

        private SubDetail() { }
    }

    public static final class ScreenName {

        @NotNull
        public static final ScreenName INSTANCE = new ScreenName();

        @NotNull
        public static final String POINTS_BALANCE = "points balance";

        /**
         * This uses the same literal as Detail.REDEMPTION_TIERS but is declared separately, so the
         * screen name and the detail can change independently.
         */
        @NotNull
        public static final String REDEMPTION_TIERS = "reward redemption tiers";

        /**
         * This shares its text with Detail.CONFIRM_POINTS_REDEMPTION. Screen name and detail are
         * distinct constants that happen to hold equal strings.
         */
        @NotNull
        public static final String CONFIRM_POINTS_REDEMPTION = "confirm points redemption";

        @NotNull
        public static final String POINTS_ACTIVITY = "points activity";

        @NotNull
        public static final String POINTS_REDEEMED = "points redeemed";

        private ScreenName() { }
    }

    public static final class Detail {

        @NotNull
        public static final Detail INSTANCE = new Detail();

        @NotNull
        public static final String EXPLORE_HEALTH_CAMPAIGNS = "explore health campaigns";

        @NotNull
        public static final String EXPLORE_MARKETPLACE = "explore marketplace";

        @NotNull
        public static final String REDEEM_POINTS = "redeem points";

        @NotNull
        public static final String CONFIRM_POINTS_REDEMPTION = "confirm points redemption";

        @NotNull
        public static final String CANCEL_POINTS_REDEMPTION = "cancel points redemption";

        @NotNull
        public static final String REDEMPTION_TIERS = "reward redemption tiers";

        private Detail() { }
    }

    public static final class Fields {

        @NotNull
        public static final Fields INSTANCE = new Fields();

        /**
         * The redemption-specific keys carry a reward_ prefix. The generic keys below do not.
         */
        @NotNull
        public static final String POINTS_REDEEMED = "reward_points_redeemed";

        @NotNull
        public static final String REDEMPTION_VALUE = "reward_redemption_value";

        @NotNull
        public static final String REDEMPTION_CURRENCY = "reward_redemption_currency";

        /**
         * These four generic keys hold the same strings as the keys of the same names in
         * EventsUpdatesAnalytics.Fields.
         */
        @NotNull
        public static final String PRODUCT_AREA = "product_area";

        @NotNull
        public static final String SUB_PRODUCT_AREA = "sub_product_area";

        @NotNull
        public static final String DETAIL = "detail";

        @NotNull
        public static final String SUB_DETAIL = "sub_detail";

        @NotNull
        public static final String SCREEN_NAME = "screen_name";

        private Fields() { }
    }

    private PointsAnalytics() { }
}
