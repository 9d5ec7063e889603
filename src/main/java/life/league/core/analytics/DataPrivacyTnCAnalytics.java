/*
 * Holds the analytics names for the data privacy terms and conditions screens: a page-title
 * parameter key, page names, a category, action names and label templates. As with the other
 * holders here, the outer class is package-private, which limits use of the nested constants to
 * this package.
 */
package life.league.core.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

final class DataPrivacyTnCAnalytics {

  public DataPrivacyTnCAnalytics() {}

  @StabilityInferred(parameters = 1)
  public static final class Parameters {
    public static final int $stable = 0;

    @NotNull
    public static final Parameters INSTANCE = new Parameters();

    /**
     * Same text as the PAGE_TITLE key in NotificationPromptAnalytics.Parameters, so both screens
     * report titles under one key.
     */
    @NotNull
    public static final String PAGE_TITLE = "page_title";

    private Parameters() {
    }
  }

  @StabilityInferred(parameters = 1)
  public static final class Pages {
    public static final int $stable = 0;

    @NotNull
    public static final Pages INSTANCE = new Pages();

    @NotNull
    public static final String DATA_PRIVACY_TNC = "Data Privacy Terms and Conditions";

    /**
     * Built from the DATA_PRIVACY_TNC text with a suffix, but written out in full rather than
     * concatenated.
     */
    @NotNull
    public static final String DATA_PRIVACY_TNC_LEARN_MORE = "Data Privacy Terms and Conditions - Learn More";

    private Pages() {
    }

  }

  @StabilityInferred(parameters = 1)
  public final static class Categories {

    public final static int $stable = 0;

    @NotNull
    public final static Categories INSTANCE = new Categories();

    @NotNull
    public final static String TERMS_AND_CONDITIONS = "Terms and Conditions";

    private Categories() {}
  }

  @StabilityInferred(parameters = 1)
  public final static class Actions {

    public final static int $stable = 0;

    @NotNull
    public final static Actions INSTANCE = new Actions();

    @NotNull
    public final static String ACCEPT_TERMS_AND_CONDITIONS = "Accept Terms and Conditions";

    @NotNull
    public final static String CLOSE_TERMS_AND_CONDITIONS = "Close Terms and Conditions";

    @NotNull
    public final static String VIEW_INFO_MODAL = "View Info Modal";

    private Actions() {}
  }

  @StabilityInferred(parameters = 1)
  public final static class Labels {

    public final static int $stable = 0;

    @NotNull
    public final static Labels INSTANCE = new Labels();

    /**
     * As a format pattern it passes one argument through unchanged, e.g. formatting it with
     * "Accept" gives "Accept".
     */
    @NotNull
    public final static String BUTTON_CTA_TEXT = "%s";
    /**
     * Same pattern as BUTTON_CTA_TEXT.
     */
    @NotNull
    public final static String HEADER_TEXT = "%s";

    private Labels() {}
  }
}
