package life.league.carehome.analytics;

import androidx.annotation.VisibleForTesting;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Constants used for analytics tracking related to the Quick Action feature.
 */
@VisibleForTesting(otherwise = 2)
@StabilityInferred(parameters = 1)
public final class QuickActionAnalytics {

  /**
   * Compose stability flag; 0 marks the class stable. VisibleForTesting level 2 is PRIVATE, so
   * lint flags non-test use outside this file.
   */
  public static final int $stable = 0;

  /**
   * Constants for analytics categories.
   */
  @StabilityInferred(parameters = 1)
  public static final class Categories {

      /**
       * Values are mostly title case, and tracking keys on the exact text, so edits split reports
       * from earlier events.
       */
      public static final int $stable = 0;

      @NotNull
      public static final Categories INSTANCE = new Categories();

      /** Category for action menu related events. */
      @NotNull
      public static final String ACTION_MENU = "Quick Action Menu - Actions Menu";

      /** Категория для событий, связанных с чатом с вашей командой ухода. */
      @NotNull
      public static final String CHAT_WITH_YOUR_CARE_TEAM = "Chat With Your Care Team";

      /** Category for main care related events. */
      @NotNull
      public static final String GET_CARE_MAIN = "Get Care - main";

      /** Category for quick action detail related events. */
      @NotNull
      public static final String QUICK_ACTION_DETAIL = "Quick Action Detail";

      /** Category for quick action menu related events. */
      @NotNull
      public static final String QUICK_ACTION_MENU = "Quick Action Menu";

      private Categories() {
      }
  }

  /**
   * Constants for analytics page names.
   */
  @StabilityInferred(parameters = 1)
  public static final class Pages {

      /**
       * GET_CARE_MAIN here ends in "Main" while Categories.GET_CARE_MAIN ends in "main", so the
       * two are distinct strings.
       */
      public static final int $stable = 0;

      /** Основное название страницы ухода. */
      @NotNull
      public static final String GET_CARE_MAIN = "Get Care - Main";

      /**
       * QUICK_ACTION_DETAIL matches Categories.QUICK_ACTION_DETAIL exactly, so the same text
       * serves as both page and category.
       */
      @NotNull
      public static final Pages INSTANCE = new Pages();

      /** Page name for quick action detail screen. */
      @NotNull
      public static final String QUICK_ACTION_DETAIL = "Quick Action Detail";

      private Pages() {
      }
  }

  /**
   * Constants for analytics actions.
   */
  @StabilityInferred(parameters = 1)
  public static final class Actions {

    /**
     * Several names differ from their values: CLOSE_QUICK_ACTION_MENU sends "Close" and
     * OPEN_ACTION_MENU sends "Actions Menu". APPOINTMENT_LIST and UPCOMING_APPOINTMENT use
     * sentence case.
     */
    public static final int $stable = 0;

    /** Action for navigating to appointment list. */
    @NotNull
    public static final String APPOINTMENT_LIST = "Appointment list";

    /** Action for booking an appointment. */
    @NotNull
    public static final String BOOK_APPOINTMENT = "Book Appointment";

    /** Action for chatting with a care agent. */
    @NotNull
    public static final String CHAT_WITH_AN_AGENT = "Chat With An Agent";

    /** Action for closing the quick action menu. */
    @NotNull
    public static final String CLOSE_QUICK_ACTION_MENU = "Close";

    /** Действие для выхода из триажа. */
    @NotNull
    public static final String EXIT_TRIAGE = "Exit Triage";

    /** Action for selecting a footer action button. */
    @NotNull
    public static final String FOOTER_ACTION_BUTTON = "Select Footer Action";

    @NotNull
    public static final Actions INSTANCE = new Actions();

    /** Action for opening the actions menu. */
    @NotNull
    public static final String OPEN_ACTION_MENU = "Actions Menu";

    /** Action for opening the quick action menu. */
    @NotNull
    public static final String OPEN_QUICK_ACTION_MENU = "Open Menu";

    /** Действие для чата со службой поддержки клиентов. */
    @NotNull
    public static final String QUICK_ACTION_CUST_CARE_CHAT = "Customer Care Chat";

    /** Действие чата с зарегистрированной медсестрой. */
    @NotNull
    public static final String QUICK_ACTION_REGISTERED_NURSE_CHAT = "Registered Nurse Chat";

    /** Action for selecting a chat agent. */
    @NotNull
    public static final String SELECT_CHAT_AGENT = "Select Chat Agent";

    /** Action for selecting a quick action. */
    @NotNull
    public static final String SELECT_QUICK_ACTION = "Select Quick Action";

    /** Action for selecting a question within a quick action. */
    @NotNull
    public static final String SELECT_QUICK_ACTION_QUESTION = "Select Question";

    /** Action for showing all available providers. */
    @NotNull
    public static final String SHOW_ALL_PROVIDERS = "Show All Providers";

    /** Действие для возврата назад в триаже. */
    @NotNull
    public static final String TRIAGE_BACK = "Go Back";

    /** Upcoming appointment action */
    @NotNull
    public static final String UPCOMING_APPOINTMENT = "Upcoming appointment";

    /**
     * With a private constructor and INSTANCE, the class serves only as a namespace and is never
     * instantiated elsewhere.
     */
    private Actions() {
    }
  }

}
