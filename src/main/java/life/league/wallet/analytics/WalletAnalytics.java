/*
 * Defines the wallet screens' analytics vocabulary as string constants split by role into nested
 * holders: page names, product and sub-product areas, benefit property keys, interaction details
 * and sub-details, text details, actions and dependent invitation statuses. Each holder has a
 * private constructor and a single static INSTANCE, and every value is a compile-time constant
 * read statically. A few values are format patterns with a %1$s or %s slot that a caller fills
 * with String.format before use. Several names recur across holders with equal or case-differing
 * values, so the holder chosen decides the exact string sent.
 */
package life.league.wallet.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class WalletAnalytics {

    public static final int $stable = 0;

    @StabilityInferred(parameters = 1)
    public static final class Pages {
        public static final int $stable = 0;

        @NotNull
        public final static String HOME_PAGE = "home page";

        @NotNull
        public final static String CARD_ACTIONS = "card actions";

        /**
         * Every card-order page value starts with "order a new card", followed by the step name.
         */
        @NotNull
        public final static String ORDER_NEW_CARD = "order a new card";

        @NotNull
        public final static String ORDER_NEW_CARD_ENTER_NEW_ADDRESS = "order a new card enter new address";


        @NotNull
        public final static String ORDER_NEW_CARD_CANCEL = "order a new card cancel";

        @NotNull
        public final static String ORDER_NEW_CARD_DELIVERY_ADDRESS = "order a new card enter delivery address";

        @NotNull
        public final static String ORDER_NEW_CARD_SUMMARY_SCREEN = "order a new card confirmation screen";

        @NotNull
        public final static String ORDER_NEW_CARD_SUCCESS_SCREEN = "order a new card success screen";

        /**
         * Two card-order error pages: one for a badly entered address, one for no address chosen;
         * SubDetails.DELIVERY_ADDRESS_NOT_SELECTED_ERROR is a separate sub-detail string.
         */
        @NotNull
        public final static String ORDER_NEW_CARD_ADDRESS_ENTRY_ERROR = "order a new card address entry error";


        @NotNull
        public final static String ORDER_NEW_CARD_ADDRESS_NOT_SELECTED = "order a new card address not selected";


        @NotNull
        public final static String REPORT_LOST_OR_STOLEN = "report card lost or stolen";

        @NotNull
        public final static String DEPENDENT_SETTINGS = "dependents settings";

        @NotNull
        public final static String INDIVIDUAL_SPEND_PAGE = "individual spend page";

        /**
         * Format pattern: String.format(PRODUCT_COVERAGE_SUMMARY, "Dental") gives "Coverage
         * Summary - Dental"; used unformatted it carries the literal %1$s.
         */
        @NotNull
        public final static String PRODUCT_COVERAGE_SUMMARY = "Coverage Summary - %1$s";

        @NotNull
        public final static String SEND_INVITATION_MODAL = "send invitation modal";

        @NotNull
        public final static String ADD_DEPENDENT_RELATIONSHIP = "add dependent relationship modal";

        /**
         * The dependent modal pages all end in "modal"; ADD_DEPENDENT_SUCCESS and
         * INVITE_DEPENDENT_SUCCESS name the two success modals.
         */
        @NotNull
        public final static String ADD_DEPENDENT_DETAILS = "add dependent details modal";

        @NotNull
        public final static String ADD_DEPENDENT_SUCCESS = "successful dependent added modal";

        @NotNull
        public final static String INVITE_DEPENDENT_SUCCESS = "successful dependent invite sent modal";

        /**
         * Title-case "Wallet", distinct from ProductArea.WALLET "wallet" and equal to
         * WalletCardDetailAnalytics.Categories.WALLET.
         */
        @NotNull
        public final static String WALLET = "Wallet";

        @NotNull
        public final static String BENEFIT_PAGE = "benefit page";


        @NotNull
        public final static String TRANSACTION_HISTORY = "Transaction History";

        @NotNull
        public final static String COVERAGE_SUMMARY = "coverage summary";


        @NotNull
        public final static String BENEFIT_POLICY_INFORMATION = "benefit policy information";

        /**
         * The only Pages object, since the constructor is private; the constants need no instance.
         */
        @NotNull
        public static final Pages INSTANCE = new Pages();

        private Pages() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ProductArea {
        public static final int $stable = 0;

        @NotNull
        public final static String WALLET = "wallet";

        @NotNull
        public static final ProductArea INSTANCE = new ProductArea();

        private ProductArea() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class BenefitProperties {
        public static final int $stable = 0;

        @NotNull
        public final static String VENDOR_ID = "vendor_id";

        @NotNull
        public final static String NAME = "benefit_name";

        @NotNull
        public final static String ID = "benefit_id";

        @NotNull
        public final static String TITLE = "title";

        @NotNull
        public final static String PATH = "path";

        @NotNull
        public final static String CATEGORY = "benefit_category";

        @NotNull
        public final static String TYPE = "benefit_product_type";

        @NotNull
        public final static String BENEFIT_SOURCE = "benefit_source";

        @NotNull
        public static final BenefitProperties INSTANCE = new BenefitProperties();

        private BenefitProperties() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class SubProductArea {
        /**
         * A single sub-area value, lowercase like ProductArea.WALLET.
         */
        public static final int $stable = 0;

        @NotNull
        public final static String CLAIMS = "claims";

        @NotNull
        public static final SubProductArea INSTANCE = new SubProductArea();

        private SubProductArea() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Details {
        public static final int $stable = 0;

        @NotNull
        public final static String SELECT_ORDER_CARD = "select order card";

        @NotNull
        public final static String SELECT_DELIVERY_ADDRESS = "select a delivery address";

        @NotNull
        public final static String CANCEL_ORDER = "cancel order";

        @NotNull
        public final static String CONFIRM = "confirm";

        @NotNull
        public final static String ERROR_ADRESS_ENTERED_INCORRECTLY = "error address entered incorrectly";

        @NotNull
        public final static String GO_BACK = "go back";

        @NotNull
        public final static String SELECT_OPTION = "select option";

        @NotNull
        public final static String SELECT_CARD_ACTIONS = "select card actions";

        @NotNull
        public final static String DROPDOWN_PRIMARY_SELECTED = "select primary";

        @NotNull
        public final static String DROPDOWN_DEPENDENT_SELECTED = "select dependent";

        @NotNull
        public final static String SELECT_USER = "select user";

        @NotNull
        public final static String CHOOSE_OPTION = "choose option";

        @NotNull
        public final static String CONSENT_DEPENDENT_INVITATION = "consent to send dependent invitation";

        /**
         * Unlike the %1$s patterns, this one uses a plain %s slot; String.format(TOGGLE_ACCORDION,
         * "deductible") yields "toggle deductible accordion".
         */
        @NotNull
        public final static String TOGGLE_ACCORDION = "toggle %s accordion";

        @NotNull
        public final static String MANAGE_INVITATION = "manage invitation";

        @NotNull
        public final static String RESEND = "resend";

        @NotNull
        public final static String VIEW_INSURANCE_CLAIM = "view insurance claims";

        @NotNull
        public final static String VIEW_BACK_OF_CARD = "view back of card";

        /**
         * The leading "- " and "+ " are part of these values, so they differ from
         * SubDetails.COLLAPSE and SubDetails.EXPAND.
         */
        @NotNull
        public final static String COLLAPSE_POLICY_INFO = "- collapse";

        @NotNull
        public final static String EXPAND_POLICY_INFO = "+ expand";

        @NotNull
        public final static String SAVE_CHANGES = "save changes";

        @NotNull
        public final static String CANCEL_CHANGES = "cancel changes";

        /**
         * Same value "send" as SubDetails.SEND, just as RESEND matches SubDetails.RESEND; the
         * logged strings are identical whichever holder is used.
         */
        @NotNull
        public final static String SEND = "send";

        /**
         * Mixed case; the "QLE" part matches TextDetails.QLE.
         */
        @NotNull
        public final static String QLE_LEARN_MORE = "QLE - learn more";

        @NotNull
        public final static String TOOLTIP_CLICK = "clicked on tooltip for more info";

        /**
         * String.format(BENEFIT_TAB, "Dental") yields "Dental benefit tab".
         */
        @NotNull
        public final static String BENEFIT_TAB = "%1$s benefit tab";

        @NotNull
        public final static String SELECT_BENEFIT = "select benefit";

        @NotNull
        public final static String LIKERT_SCALE_RESPONSE = "likert scale response";

        @NotNull
        public final static String WHY_DO_YOU_ASK = "why do you ask?";

        @NotNull
        public final static String CONFIRM_YOUR_DETAILS = "confirm your details";

        /**
         * Title case with a colon, unlike the lowercase details around it.
         */
        @NotNull
        public final static String NEXT_PROFILE_INFO = "Next: Profile Information";

        @NotNull
        public final static String ADD_DEPENDENT = "add dependent";

        @NotNull
        public final static String LIST_ACTION = "list action";

        @NotNull
        public final static String PRIMARY_CALL_ACTION = "primary call to action";

        @NotNull
        public final static String IN_NETWORK = "in network";

        @NotNull
        public final static String OUT_OF_NETWORK = "out of network";

        /**
         * Equal to TextDetails.PRIVACY_POLICY.
         */
        @NotNull
        public final static String PRIVACY_POLICY = "privacy policy";

        @NotNull
        public final static String ACTIVE = "active";

        @NotNull
        public final static String PENDING = "pending";

        @NotNull
        public final static String PAST = "past";

        /**
         * The only Details object; the private constructor below blocks others.
         */
        @NotNull
        public final static Details INSTANCE = new Details();

        private Details() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class TextDetails {
        public static final int $stable = 0;

        @NotNull
        public final static String QLE = "QLE";

        @NotNull
        public final static String PRIVACY_POLICY = "privacy policy";

        @NotNull
        public static final TextDetails INSTANCE = new TextDetails();

        private TextDetails() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class SubDetails {
        public static final int $stable = 0;

        @NotNull
        public final static String CONTINUE = "continue";

        @NotNull
        public final static String EXPAND = "expand";

        @NotNull
        public final static String COLLAPSE = "collapse";

        @NotNull
        public final static String ERROR_NO_USERS_SELECTED = "error no users selected";

        @NotNull
        public final static String SEND = "send";

        @NotNull
        public final static String RESEND = "resend";

        @NotNull
        public final static String VIEW = "view";


        @NotNull
        public final static String DELIVERY_ADDRESS_NOT_SELECTED_ERROR = "delivery address not selected error";

        @NotNull
        public static final SubDetails INSTANCE = new SubDetails();

        private SubDetails() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Actions {
        public static final int $stable = 0;

        @NotNull
        public final static String VIEW_DEPENDENT_WALLET_CARD = "View Dependent Wallet Card";

        @NotNull
        public final static String CONTACT_CUST_CARE_DEPENDENT = "Contact Customer Support";

        @NotNull
        public final static String VIEW_COVERAGE_CATEGORY = "Coverage Browse - %1$s";

        @NotNull
        public final static String COVERAGE_SEARCH = "Coverage Search - %1$s";


        @NotNull
        public final static String COVERAGE_CONTACT_CUST_CARE = "Coverage Contact - %1$s";

        @NotNull
        public final static String ADD_PROMO_CODE = "Add Promo Code";

        @NotNull
        public static final Actions INSTANCE = new Actions();

        private Actions() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class DependentInvitationStatus {
        public static final int $stable = 0;

        @NotNull
        public final static String JOINED = "joined";

        @NotNull
        public final static String SENT = "sent";

        @NotNull
        public final static String EXPIRED = "expired";

        @NotNull
        public static final DependentInvitationStatus INSTANCE = new DependentInvitationStatus();

        private DependentInvitationStatus() {
        }
    }
}
