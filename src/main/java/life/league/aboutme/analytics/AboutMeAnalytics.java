/*
 * Groups the fixed strings that the About Me feature uses for analytics into nested holder
 * classes, one per kind of value: details, product area, property names, resource types and screen
 * names. Each holder is a singleton with a private constructor, so callers read its constants
 * directly and never create instances. Most values are lowercase, space-separated phrases; the
 * property names are the exception.
 */
package life.league.aboutme.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AboutMeAnalytics {
    public static final int $stable = 0;
    @NotNull
    public static final AboutMeAnalytics INSTANCE = new AboutMeAnalytics();

    private AboutMeAnalytics() {
    }

    @StabilityInferred(parameters = 1)
    public static final class Details {
        @NotNull
        public static final String CHANGE_UNITS_OF_MEASUREMENT = "change units of measurement";
        @NotNull
        public static final String CLICK_MORE_OPTIONS_MENU = "click more options menu";
        @NotNull
        public static final String HORIZONTAL_BAR_GRAPH = "horizontal bar graph";
        /**
         * The constant name says resource type, but it lives in Details rather than ResourceType,
         * so callers must reference it through Details.
         */
        @NotNull
        public static final String INSIGHT_CARD_RESOURCE_TYPE = "insight card";
        @NotNull
        public static final String VERTICAL_BAR_GRAPH = "vertical bar graph";
        @NotNull
        public static final String VIEW_APPS_AND_DEVICES = "view apps and devices";
        public static final int $stable = 0;
        @NotNull
        public static final Details INSTANCE = new Details();

        private Details() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ProductArea {
        /**
         * ProductArea.ABOUT_ME has the same text as ScreenName.ABOUT_ME, but the two are separate
         * constants, so editing one leaves the other unchanged.
         */
        @NotNull
        public static final String ABOUT_ME = "about me";
        public static final int $stable = 0;
        @NotNull
        public static final ProductArea INSTANCE = new ProductArea();

        private ProductArea() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class PropertyName {
        /**
         * Property names use snake_case keys, unlike the space-separated phrases in the other
         * holders.
         */
        @NotNull
        public static final String INSIGHT_TYPE = "insight_type";
        @NotNull
        public static final String METRIC_TYPE = "metric_type";
        public static final int $stable = 0;
        @NotNull
        public static final PropertyName INSTANCE = new PropertyName();

        private PropertyName() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ResourceType {
        /**
         * ResourceType holds only this one value; the insight card resource type is kept in
         * Details instead.
         */
        @NotNull
        public static final String FOCUS_AREA_CARD = "focus area card";
        public static final int $stable = 0;
        @NotNull
        public static final ResourceType INSTANCE = new ResourceType();

        private ResourceType() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ScreenName {
        @NotNull
        public static final String ABOUT_ME = "about me";
        @NotNull
        public static final String ABOUT_ME_METRICS = "about me metrics";
        @NotNull
        public static final String ABOUT_ME_OVERVIEW = "about me overview";
        @NotNull
        public static final String MORE_OPTIONS_MENU = "more options menu";
        public static final int $stable = 0;
        @NotNull
        public static final ScreenName INSTANCE = new ScreenName();

        private ScreenName() {
        }
    }
}
