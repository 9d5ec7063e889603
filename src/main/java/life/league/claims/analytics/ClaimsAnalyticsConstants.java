/*
 * Groups analytics string values into nested holder classes by role: product area, sub product
 * area, screen name, property name and detail. Each holder is a final class with a private
 * constructor, a static INSTANCE and String constants, so callers read values such as
 * ProductArea.CLAIMS directly and nothing changes at runtime. Several strings repeat across
 * holders: "summary", "recent claims widget", "claim details", "how claims work", "helpful links"
 * and "filters". A bare string alone therefore cannot tell which holder it came from.
 */
package life.league.claims.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Constants used for analytics tracking within the claims feature module.
 */
@StabilityInferred(parameters=1)
public final class ClaimsAnalyticsConstants {
    public static final int $stable = 0;
    @NotNull
    public static final ClaimsAnalyticsConstants INSTANCE = new ClaimsAnalyticsConstants();

    /**
     * Private so that INSTANCE stays the only object. The same pattern repeats in every nested
     * holder.
     */
    private ClaimsAnalyticsConstants() {
    }

    /**
     * Product area identifier for all claims-related interactions.
     */
    @StabilityInferred(parameters=1)
    public static final class ProductArea {
        public static final int $stable = 0;
        @NotNull
        public static final ProductArea INSTANCE = new ProductArea();
        @NotNull
        public static final String CLAIMS = "claims";

        private ProductArea() {
        }
    }

    /**
     * Names for parts within the claims product area. Two of its values also appear in ScreenName.
     */
    @StabilityInferred(parameters=1)
    public static final class SubProductArea {
        public static final int $stable = 0;
        @NotNull
        public static final SubProductArea INSTANCE = new SubProductArea();
        /**
         * The constant is named CLAIMS_SUMMARY, but its value "summary" equals
         * ScreenName.CLAIM_SUMMARY, whose name differs by one letter.
         */
        @NotNull
        public static final String CLAIMS_SUMMARY = "summary";
        @NotNull
        public static final String RECENT_CLAIM_WIDGET = "recent claims widget";
        @NotNull
        public static final String CLAIM_DETAILS = "claim details";

        private SubProductArea() {
        }
    }

    /**
     * Screen identifiers. CLAIMS_WIDGET and CLAIM_DETAILS share their strings with
     * SubProductArea.RECENT_CLAIM_WIDGET and SubProductArea.CLAIM_DETAILS.
     */
    @StabilityInferred(parameters=1)
    public static final class ScreenName {
        public static final int $stable = 0;
        @NotNull
        public static final ScreenName INSTANCE = new ScreenName();
        @NotNull
        public static final String CLAIM_SUMMARY = "summary";
        @NotNull
        public static final String FILTERS = "filters";
        @NotNull
        public static final String HELPFUL_LINKS = "helpful links";
        @NotNull
        public static final String HOW_CLAIMS_WORK = "how claims work";
        /**
         * The constant name is shorter than its value: CLAIMS_HIG maps to "health insurance
         * glossary".
         */
        @NotNull
        public static final String CLAIMS_HIG = "health insurance glossary";
        @NotNull
        public static final String CLAIMS_WIDGET = "recent claims widget";
        @NotNull
        public static final String CLAIM_DETAILS = "claim details";

        private ScreenName() {
        }
    }

    /**
     * Property keys for analytics events. Only the selected-filters key is defined here, in
     * camelCase, unlike the lowercase, space-separated values in the other holders.
     */
    @StabilityInferred(parameters=1)
    public static final class ClaimsPropertyName {
        public static final int $stable = 0;
        @NotNull
        public static final ClaimsPropertyName INSTANCE = new ClaimsPropertyName();
        @NotNull
        public static final String SELECTED_FILTERS = "selectedFilters";

        private ClaimsPropertyName() {
        }
    }

    /**
     * Detail strings for individual interactions. Most are lowercase phrases, and several reuse
     * ScreenName values: HOW_CLAIMS_WORK, HELPFUL_LINK and FILTERS equal "how claims work",
     * "helpful links" and "filters".
     */
    @StabilityInferred(parameters=1)
    public static final class Detail {
        public static final int $stable = 0;
        @NotNull
        public static final Detail INSTANCE = new Detail();
        @NotNull
        public static final String VIEW_PLAN_PROGRESS = "view plan progress";
        /**
         * The three tooltip details each end in "tooltip". VIEW_PLAN_PROGRESS, just above, does
         * not.
         */
        @NotNull
        public static final String VIEW_YOUR_PLAN_PAID = "view your plan paid tooltip";
        @NotNull
        public static final String VIEW_OTHER_INSURANCE_PAID = "view other insurance paid tooltip";
        @NotNull
        public static final String VIEW_YOUR_MEMBER_DISCOUNT = "view your member discount tooltip";
        @NotNull
        public static final String HOW_CLAIMS_WORK = "how claims work";
        @NotNull
        public static final String STATUS_DEFINITION = "claims status definitions";
        /**
         * The constant name is singular, but its value "helpful links" is plural and matches
         * ScreenName.HELPFUL_LINKS.
         */
        @NotNull
        public static final String HELPFUL_LINK = "helpful links";
        @NotNull
        public static final String GET_SUPPORT = "get support";
        /**
         * CLAIM_CARD maps to the plain word "claim", not to "claim card".
         */
        @NotNull
        public static final String CLAIM_CARD = "claim";
        @NotNull
        public static final String DOWNLOAD_EOB = "download explanation of benefits";
        @NotNull
        public static final String DOWNLOAD_CLAIMS = "download claims";
        @NotNull
        public static final String VIEW_SHOW_COST_DETAILS = "view show cost details";
        @NotNull
        public static final String LOAD_MORE = "load more";
        @NotNull
        public static final String VIEW_ALL = "view all";
        @NotNull
        public static final String CLOSE = "close";
        @NotNull
        public static final String NEW_CLAIMS_ADDED = "new claims added";
        @NotNull
        public static final String SHOW_RESULTS = "show results";
        @NotNull
        public static final String CLEAR_ALL = "clear all";
        @NotNull
        public static final String FILTERS = "filters";

        private Detail() {
        }
    }
}
