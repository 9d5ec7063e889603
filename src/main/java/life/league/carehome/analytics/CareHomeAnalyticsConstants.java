/*
 * Groups fixed analytics string values for the care home under nested singleton holders. The
 * holders cover detail labels, product area, property name, screen name and sub-product area.
 * Every holder, and the outer class, has a private constructor and a single INSTANCE, so none can
 * be built elsewhere. The values are literal text, so renaming a field is harmless but changing a
 * value changes the string any caller records or compares.
 */
package life.league.carehome.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CareHomeAnalyticsConstants {
    public static final int $stable = 0;

    @NotNull
    public static final CareHomeAnalyticsConstants INSTANCE = new CareHomeAnalyticsConstants();

    private CareHomeAnalyticsConstants() {
    }

    /**
     * Detail labels mostly use lowercase words separated by spaces. EXTRA_SMALL_CARD and
     * TEXT_WITH_SMALL_IMAGE use underscores, so each value must be copied exactly rather than
     * derived from its field name.
     */
    @StabilityInferred(parameters = 1)
    public static final class Detail {
        public static final int $stable = 0;

        @NotNull
        public static final String APPOINTMENT_LIST = "appointment list";

        @NotNull
        public static final String CARE_MENU = "care menu";

        @NotNull
        public static final String CHAT_HISTORY = "chat history";

        @NotNull
        public static final String CONNECT_WITH_CARE_TEAM = "connect with care team";

        @NotNull
        public static final String EXTRA_SMALL_CARD = "extra_small_card";

        /**
         * The value is the shorter "learn more", not a phrase built from the full field name.
         */
        @NotNull
        public static final String LEARN_MORE_CARE_TEAM = "learn more";

        @NotNull
        public static final String NEW_MESSAGE_CARE_TEAM = "start new messasge initated";

        @NotNull
        public static final String PRIMARY_CTA = "primary cta";

        @NotNull
        public static final String PROMOTION_BANNER = "promotion banner";

        @NotNull
        public static final String RECOMMENDATION = "recommendation";

        @NotNull
        public static final String TEXT_WITH_SMALL_IMAGE = "text_with_small_image";

        @NotNull
        public static final String UPCOMING_APPOINTMENT = "upcoming appointment";

        @NotNull
        public static final Detail INSTANCE = new Detail();

        private Detail() {
        }
    }

    /**
     * GET_CARE here holds the same "get care" text as
     * LiveChatAnalyticsConstants.ProductArea.GET_CARE.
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
     * Holds the property key "service_name", which uses an underscore like two of the detail
     * labels.
     */
    @StabilityInferred(parameters = 1)
    public static final class PropertyName {
        public static final int $stable = 0;

        @NotNull
        public static final String SERVICE_NAME = "service_name";

        @NotNull
        public static final PropertyName INSTANCE = new PropertyName();

        private PropertyName() {
        }
    }

    /**
     * Screen names for the care home; HOMEPAGE has the same "homepage" value as
     * SubProductArea.HOMEPAGE.
     */
    @StabilityInferred(parameters = 1)
    public static final class ScreenName {
        public static final int $stable = 0;

        @NotNull
        public static final String HOMEPAGE = "homepage";

        @NotNull
        public static final String SERVICE_DETAIL = "service detail";

        @NotNull
        public static final ScreenName INSTANCE = new ScreenName();

        private ScreenName() {
        }
    }

    /**
     * Sub-product areas; the two entries share their text with ScreenName.HOMEPAGE and
     * LiveChat-style "chat" wording, so callers cannot tell the sources apart by value alone.
     */
    @StabilityInferred(parameters = 1)
    public static final class SubProductArea {
        public static final int $stable = 0;

        @NotNull
        public static final String CHAT = "chat";

        @NotNull
        public static final String HOMEPAGE = "homepage";

        @NotNull
        public static final SubProductArea INSTANCE = new SubProductArea();

        private SubProductArea() {
        }
    }
}
