/*
 * Holds the product area and screen name strings for the about-me achievements screen. Each is in
 * its own holder with a private constructor and a shared INSTANCE.
 */
package life.league.rewards.analytics;

import org.jetbrains.annotations.NotNull;

final class MyAccountAnalytics {

    @NotNull
    public static final MyAccountAnalytics INSTANCE = new MyAccountAnalytics();

    public static final class ProductArea {

        @NotNull
        public static final ProductArea INSTANCE = new ProductArea();

        @NotNull
        public static final String ABOUT_ME = "about me";

        private ProductArea() { }
    }

    public static final class ScreenName {

        @NotNull
        public static final ScreenName INSTANCE = new ScreenName();

        /**
         * Extends the product area value "about me" with " achievements". These are separate
         * literals, so editing one leaves the other unchanged.
         */
        @NotNull
        public static final String ABOUT_ME = "about me achievements";

        private ScreenName() { }
    }

    private MyAccountAnalytics() { }
}
