/*
 * Groups the string values used for analytics in the wallet's order-new-card flow into nested
 * holder classes: benefit property keys, detail labels, page names, the product area and
 * sub-detail labels. Each nested class has a private constructor and one INSTANCE, so its strings
 * are read statically rather than through new objects. The property keys are snake_case, while the
 * other values are lowercase phrases separated by spaces.
 */
package life.league.benefits.presentation.ordernewcard.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class WalletAnalytics {
    public static final int $stable = 0;

    /**
     * Keys for describing a benefit in an event. Some key values differ from their constant names,
     * for example CATEGORY maps to benefit_category and TYPE to benefit_product_type.
     */
    @StabilityInferred(parameters = 1)
    public static final class BenefitProperties {
        public static final int $stable = 0;

        @NotNull
        public static final String BENEFIT_SOURCE = "benefit_source";

        @NotNull
        public static final String CATEGORY = "benefit_category";

        @NotNull
        public static final String ID = "benefit_id";

        @NotNull
        public static final String NAME = "benefit_name";

        @NotNull
        public static final String TYPE = "benefit_product_type";

        @NotNull
        public static final String VENDOR_ID = "vendor_id";

        @NotNull
        public static final BenefitProperties INSTANCE = new BenefitProperties();

        private BenefitProperties() {
        }
    }

    /**
     * Labels naming user actions and validation errors inside the flow's steps, such as choosing a
     * user, a card or a delivery address.
     */
    @StabilityInferred(parameters = 1)
    public static final class Details {
        public static final int $stable = 0;

        @NotNull
        public static final String CANCEL_ORDER = "cancel order";

        @NotNull
        public static final String CONFIRM_YOUR_DETAILS = "confirm your details";

        @NotNull
        public static final String ERROR_ADDRESS_ENTERED_INCORRECTLY = "error address entered incorrectly";

        @NotNull
        public static final Details INSTANCE = new Details();

        @NotNull
        public static final String SELECT_DELIVERY_ADDRESS = "select a delivery address";

        @NotNull
        public static final String SELECT_ORDER_CARD = "select order card";

        @NotNull
        public static final String SELECT_USER = "select user";

        private Details() {
        }
    }

    /**
     * Page names for each screen of the order-new-card flow. ORDER_NEW_CARD_SUMMARY_SCREEN's value
     * reads confirmation screen, so match on the value when reading reported data.
     */
    @StabilityInferred(parameters = 1)
    public static final class Pages {
        public static final int $stable = 0;

        @NotNull
        public static final String ORDER_NEW_CARD = "order a new card";

        @NotNull
        public static final String ORDER_NEW_CARD_CANCEL = "order a new card cancel";

        @NotNull
        public static final String ORDER_NEW_CARD_DELIVERY_ADDRESS = "order a new card enter delivery address";

        @NotNull
        public static final String ORDER_NEW_CARD_ENTER_NEW_ADDRESS = "order a new card enter new address";

        @NotNull
        public static final Pages INSTANCE = new Pages();

        @NotNull
        public static final String ORDER_NEW_CARD_SUCCESS_SCREEN = "order a new card success screen";

        @NotNull
        public static final String ORDER_NEW_CARD_SUMMARY_SCREEN = "order a new card confirmation screen";

        private Pages() {
        }
    }

    /**
     * Holds the single product area value, wallet, used to identify where these events belong.
     */
    @StabilityInferred(parameters = 1)
    public static final class ProductArea {
        public static final int $stable = 0;

        @NotNull
        public static final ProductArea INSTANCE = new ProductArea();

        @NotNull
        public static final String WALLET = "wallet";

        private ProductArea() {
        }
    }

    /**
     * Finer-grained labels, mostly errors recorded when continuing without a selected user or
     * delivery address.
     */
    @StabilityInferred(parameters = 1)
    public static final class SubDetails {
        public static final int $stable = 0;

        @NotNull
        public static final String CONTINUE = "continue";

        @NotNull
        public static final String DELIVERY_ADDRESS_NOT_SELECTED_ERROR = "delivery address not selected error";

        @NotNull
        public static final String ERROR_NO_USERS_SELECTED = "error no users selected";

        @NotNull
        public static final SubDetails INSTANCE = new SubDetails();

        private SubDetails() {
        }
    }
}
