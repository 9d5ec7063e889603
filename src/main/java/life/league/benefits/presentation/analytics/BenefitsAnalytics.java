/*
 * Holds analytics naming constants for the benefits area: a product-area string, plus one string
 * per screen in the nested ScreenName holder. Both classes are single instances reached through
 * INSTANCE, and both have private constructors.
 */
package life.league.benefits.presentation.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class BenefitsAnalytics {
    public static final int $stable = 0;
    @NotNull
    public static final BenefitsAnalytics INSTANCE = new BenefitsAnalytics();

    @NotNull
    public static final String PRODUCT_AREA = "benefits";

    private BenefitsAnalytics() {
    }

    @StabilityInferred(parameters = 1)
    public static final class ScreenName {
        public static final int $stable = 0;
        @NotNull
        public static final ScreenName INSTANCE = new ScreenName();
        @NotNull
        public static final String DETAIL_PAGE = "detail page";
        /**
         * The landing page is reported under the name "home page", not "landing page".
         */
        @NotNull
        public static final String LANDING_PAGE = "home page";

        private ScreenName() {
        }
    }
}
