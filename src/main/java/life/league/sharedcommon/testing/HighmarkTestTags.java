/*
 * Holds the string constants that UI tests use to find Compose elements, with one nested holder
 * class per screen. The outer class and each holder expose a single INSTANCE and block any other
 * construction. Every tag is a static compile-time constant, so callers read it directly, for
 * example HighmarkTestTags.Login.LOGIN_WITH_CREDENTIALS_BUTTON, without touching an instance. A
 * test finds an element only when the string it searches for equals the value set on the element
 * exactly, so the screen and the test must both refer to the same constant.
 */
package life.league.sharedcommon.testing;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Test tags are values used to mark Composables which must be identified in UI tests.
 * <p>
 * To mark a Composable Test Tag, the simplest way is to use the extension function:
 *      Modifier
 *         .testTag("your-test-tag-name")
 * <p>
 * However, it is recommended to be a bit more specific:
 *      Modifier
 *          .semantics { this.testTagsAsResourceId = true }
 *          .testTag(YOUR_TEST_TAG_CONST)
 * <p>
 * Each screen should have its very own HighmarkTestTags object with a clear unique name.
 * This is handy, because by looking at the value, we see right away which screen we are dealing with.
 */
public final class HighmarkTestTags {
    /**
     * The one shared instance of the outer class. Nothing here reads it, because all tags live as
     * statics in the nested classes.
     */
    @NotNull
    public static final HighmarkTestTags INSTANCE = new HighmarkTestTags();

    private HighmarkTestTags() {
        // Singleton
    }

    /**
     * Each screen holder follows the same pattern: a static INSTANCE, a private constructor,
     * public final String constants and a $stable field.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountSetup {
        @NotNull
        public static final AccountSetup INSTANCE = new AccountSetup();

        private AccountSetup() {
            // Singleton
        }

        /**
         * Values are matched character for character. Changing a value breaks any screen or test
         * that still uses the old string, while renaming only the constant keeps both sides in
         * step.
         */
        @NotNull
        public static final String ACCOUNT_SETUP_SCREEN_TITLE = "account-setup-screen-title";
        @NotNull
        public static final String ACCOUNT_SETUP_SCREEN_POLICY_AGREE = "account-setup-screen-policy-agree";
        public static final int $stable = 0;
    }

    @StabilityInferred(parameters = 0)
    public static final class Home {
        @NotNull
        public static final Home INSTANCE = new Home();

        private Home() {
            // Singleton
        }

        @NotNull
        public static final String HEADER_SETTING_ICON = "header-settings-icon";
        public static final int $stable = 0;
    }

    /**
     * These values join words with underscores, unlike the hyphens most other screens use. Tests
     * should use the constants rather than retype the strings.
     */
    @StabilityInferred(parameters = 0)
    public static final class Ineligible {
        @NotNull
        public static final Ineligible INSTANCE = new Ineligible();

        private Ineligible() {
            // Singleton
        }

        @NotNull
        public static final String USER_INELIGIBLE_TITLE = "user_ineligible_title";
        @NotNull
        public static final String USER_INELIGIBLE_TEXT = "user_ineligible_text";
        public static final int $stable = 0;
    }

    @StabilityInferred(parameters = 0)
    public static final class Loading {
        @NotNull
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            // Singleton
        }

        @NotNull
        public static final String LOADING_SCREEN = "loading-screen";
        @NotNull
        public static final String LOADING_IMAGE = "loading-image";
        @NotNull
        public static final String LOADING_TEXT = "loading-text";
        public static final int $stable = 0;
    }

    @StabilityInferred(parameters = 0)
    public static final class Login {
        @NotNull
        public static final Login INSTANCE = new Login();

        private Login() {
            // Singleton
        }

        @NotNull
        public static final String LOGIN_WITH_CREDENTIALS_BUTTON = "login-with-credentials-button";
        @NotNull
        public static final String LOGIN_WITH_BIOMETRICS_BUTTON = "login-with-biometrics-button";
        public static final int $stable = 0;
    }

    @StabilityInferred(parameters = 0)
    public static final class NoLongerEffective {
        @NotNull
        public static final NoLongerEffective INSTANCE = new NoLongerEffective();

        private NoLongerEffective() {
            // Singleton
        }

        /**
         * The constant names begin with USER_ but the values begin with no_longer_effective, so
         * search logs and UI trees by the value, not the name.
         */
        @NotNull
        public static final String USER_NO_LONGER_EFFECTIVE_TITLE = "no_longer_effective_title";
        @NotNull
        public static final String USER_NO_LONGER_EFFECTIVE_TEXT = "no_longer_effective_text";
        public static final int $stable = 0;
    }

    @StabilityInferred(parameters = 0)
    public static final class Settings {
        @NotNull
        public static final Settings INSTANCE = new Settings();

        private Settings() {
            // Singleton
        }

        /**
         * Unlike most tags here, this value has no screen prefix, so the value alone doesn't show
         * which screen it belongs to.
         */
        @NotNull
        public static final String SETTINGS_APP_VERSION_BUILD = "app-version-build";
        public static final int $stable = 0;
    }

    @StabilityInferred(parameters = 0)
    public static final class Walkthrough {
        @NotNull
        public static final Walkthrough INSTANCE = new Walkthrough();

        private Walkthrough() {
            // Singleton
        }

        /**
         * The walkthrough tags carry no page number, so every pager page that applies one gets the
         * same value.
         */
        @NotNull
        public static final String WT_PAGER_IMAGE = "wt-pager-image";
        @NotNull
        public static final String WT_PAGER_TITLE = "wt-pager-title";
        @NotNull
        public static final String WT_PAGER_PARAGRAPH_TEXT = "wt-pager-paragraph-text";
        @NotNull
        public static final String WT_PAGER_CARD_IMAGE = "wt-pager-card-image";
        @NotNull
        public static final String WT_PAGER_CARD_TITLE = "wt-pager-card-title";
        @NotNull
        public static final String WT_PAGER_CARD_TEXT = "wt-pager-card-text";
        public static final int $stable = 0;
    }
}
