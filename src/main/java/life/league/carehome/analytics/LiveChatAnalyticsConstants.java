/*
 * Groups live chat analytics string values under four nested singleton holders: detail, product
 * area, screen name and sub-product area. Each holder and the outer class expose only INSTANCE and
 * a private constructor. The values are exact text, so editing one changes what callers record or
 * match.
 */
package life.league.carehome.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class LiveChatAnalyticsConstants {
    public static final int $stable = 0;

    @NotNull
    public static final LiveChatAnalyticsConstants INSTANCE = new LiveChatAnalyticsConstants();

    private LiveChatAnalyticsConstants() {
    }

    /**
     * The one detail label is "entry point", written with a space rather than an underscore.
     */
    @StabilityInferred(parameters = 1)
    public static final class Detail {
        public static final int $stable = 0;

        @NotNull
        public static final String ENTRY_POINT = "entry point";

        @NotNull
        public static final Detail INSTANCE = new Detail();

        private Detail() {
        }
    }

    /**
     * GET_CARE here equals CareHomeAnalyticsConstants.ProductArea.GET_CARE, so both features
     * report the same product area text.
     */
    @StabilityInferred(parameters = 1)
    public static final class ProductArea {
        public static final int $stable = 0;

        @NotNull
        public static final String GET_CARE = "get care";

        @NotNull
        public static final ProductArea INSTANCE = new ProductArea();

        private ProductArea() {
        }
    }

    /**
     * The screen name reuses "get care", identical to ProductArea.GET_CARE in this class, so a
     * value alone does not show which holder it came from.
     */
    @StabilityInferred(parameters = 1)
    public static final class ScreenName {
        public static final int $stable = 0;

        @NotNull
        public static final String GET_CARE = "get care";

        @NotNull
        public static final ScreenName INSTANCE = new ScreenName();

        private ScreenName() {
        }
    }

    /**
     * Holds "live chat", the sub-product area value specific to this feature.
     */
    @StabilityInferred(parameters = 1)
    public static final class SubProductArea {
        public static final int $stable = 0;

        @NotNull
        public static final String LIVE_CHAT = "live chat";

        @NotNull
        public static final SubProductArea INSTANCE = new SubProductArea();

        private SubProductArea() {
        }
    }
}
