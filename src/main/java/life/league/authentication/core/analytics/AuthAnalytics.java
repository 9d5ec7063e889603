package life.league.authentication.core.analytics;

import org.jetbrains.annotations.NotNull;

/**
 * Constants used for Authentication analytics.
 */
    final class AuthAnalytics {
    /**
     * Analytics categories.
     */
    public static final class Categories {
        /**
         * Every constant in these groups is the literal analytics text, so editing one changes the
         * recorded value and separates it from earlier data.
         */
        private Categories() {}

        /**
         * Two-factor authentication setup events.
         */
        @NotNull
        public static final String LEAGUE_2FA_SETUP = "League 2FA Setup";

        /**
         * Navigation actions when trying to sign in
         */
        @NotNull
        public static final String SIGN_IN_NAVIGATION = "Sign-in Navigation";

        /**
         * The single shared instance; the private constructor prevents any others.
         */
        @NotNull
        public static final Categories INSTANCE = new Categories();
    }


    /**
     * Analytics actions. */
        public static final class Actions {
        /**
         * Labels keep their exact wording and casing, such as "5-digit code Input", and the three
         * verification labels share one prefix.
         */
        private Actions() {}

        /**
         * Send code again button is pressed.  */
        @NotNull
        public static final String SEND_ME_THE_CODE_AGAIN = "Send me the code again";

        /**
         * Verification code is entered.
         */
        @NotNull
        public static final String FIVE_DIGIT_CODE_INPUT = "5-digit code Input";

        /**
         * Confirmation button is pressed.  */
        @NotNull
        public static final String ENTER_VERIFICATION_CODE_CONTINUE = "League 2FA Enter Verification Code - Continue";

        /**
         * Back is pressed on the verification code screen.  */
        @NotNull
        public static final String ENTER_VERIFICATION_CODE_BACK = "League 2FA Enter Verification Code - Back";

        /**
         * Entered verification code is invalid.  */
        @NotNull
        public static final String ENTER_VERIFICATION_CODE_INVALID = "League 2FA Enter Verification Code - Invalid code";

        /**
         * Input field is changed.
         */
        @NotNull
        public static final String PHONE_NUMBER_FIELD_INPUT = "Phone Number Field Input";

        /**
         * Country is selected.  */
        @NotNull
        public static final String COUNTRY_SELECT = "Country Select";

        /**
         * Entered phone number is invalid.  */
        @NotNull
        public static final String INVALID_PHONE_NUMBER = "Invalid phone number";

        @NotNull
        public static final Actions INSTANCE = new Actions();
    }

    /**
     * Analytics detail descriptions. This has the detailed information like delivery method, etc
     */
    public static final class Detail {
        /**
         * Detail values are lowercase phrases, unlike the title-cased action labels.
         */
        private Detail() {}

        /**
         * User asks for a verification code.
         */
        @NotNull
        public static final String VERIFICATION_CODE_REQUESTED = "verification code requested";

        /**
         * User asks for voice call.
         */
        @NotNull
        public static final String CALL_REQUESTED = "call requested";

        /**
         * User clicks continue.
         */
        @NotNull
        public static final String CONTINUE_CLICKED = "continue clicked";

        @NotNull
        public static final Detail INSTANCE = new Detail();
    }
    /**
     * Analytics Subdetail descriptions.
     */
    public static final class SubDetail {
        private SubDetail() {}

        /**
         * Here "true" is paired with "no" rather than "false"; keep both spellings unless every
         * consumer changes too.
         */
        @NotNull
        public static final String TRUE = "true";

        @NotNull
        public static final String NO = "no";

        @NotNull
        public static final SubDetail INSTANCE = new SubDetail();
    }

    /**
     * Analytics Product Area.
     */
    public static final class ProductArea {
        /**
         * Onboarding is the only product area defined for these events.
         */
        private ProductArea() {}

        /**
         * Onboarding product area.
         */
        @NotNull
        public static final String ONBOARDING = "onboarding";

        @NotNull
        public static final ProductArea INSTANCE = new ProductArea();
    }

    /**
     * Analytics Property Names.
     */
    public static final class PropertyName {
        /**
         * Property names use snake_case keys, unlike the spaced text of the other groups.
         */
        private PropertyName() {}

        /**
         * if the input data was invalid.
         */
        @NotNull
        public static final String IS_ERROR = "is_error";

        /**
         * Input data error details.
         */
        @NotNull
        public static final String ERROR_DETAIL = "error_detail";

        @NotNull
        public static final PropertyName INSTANCE = new PropertyName();
    }

    /**
     * Analytics screen names.
     */
    public static final class ScreenName {
        /**
         * The screen names are lowercase and begin with "2fa verification".
         */
        private ScreenName() {}

        /**
         * Phone number input screen.
         */
        @NotNull
        public static final String PHONE_NUMBER_VERIFICATION_SCREEN = "2fa verification phone number";

        /**
         * Verification code input screen.
         */
        @NotNull
        public static final String CODE_VERIFICATION_SCREEN = "2fa verification code";

        @NotNull
        public static final ScreenName INSTANCE = new ScreenName();
    }
}
