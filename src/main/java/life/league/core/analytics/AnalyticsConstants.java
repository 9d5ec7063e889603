/*
 * Groups the string literals used to label analytics events: action names, category names, event
 * type names, event property keys and user attribute keys. Each nested holder exposes a single
 * INSTANCE and public static final constants, and has a private constructor so no other instance
 * can be made. The values are compile-time constants, so code that references them gets the text
 * copied into its own class files. A changed value therefore takes effect only where that code is
 * rebuilt.
 */
package life.league.core.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AnalyticsConstants {
  /**
   * Compose stability value; zero marks the holder as stable, which fits since it holds only
   * immutable constants.
   */
  public static final int $stable = 0;

  /**
   * Single shared instance; it carries no state, since every constant is static.
   */
  @NotNull
  public static final AnalyticsConstants INSTANCE = new AnalyticsConstants();

  /**
   * Private so INSTANCE stays the only instance.
   */
  private AnalyticsConstants() {
  }

  /**
   * Human-readable action names, written in title case with spaces rather than as snake_case keys.
   */
  @StabilityInferred(parameters = 1)
  public static final class Actions {
    public static final int $stable = 0;

    @NotNull
    public static final Actions INSTANCE = new Actions();

    @NotNull
    public static final String APP_LINK_OPENED = "App Link Opened";

    @NotNull
    public static final String CLICKED_URL = "Clicked URL";

    private Actions() {
    }

  }

  /**
   * Category names in the same title-case style as Actions.
   */
  @StabilityInferred(parameters = 1)
  public static final class Categories {
    public static final int $stable = 0;

    @NotNull
    public static final Categories INSTANCE = new Categories();

    @NotNull
    public static final String DEEP_LINK = "Deep Link";

    @NotNull
    public static final String CONVERSATION_OPTION = "Conversation Option";

    private Categories() {
    }

  }

  /**
   * Event type names; the values mix two spellings, lower case with spaces and snake_case, so each
   * must be sent exactly as written rather than rebuilt from the constant name.
   */
  @StabilityInferred(parameters = 1)
  public static final class EventTypeName {
    public static final int $stable = 0;

    @NotNull
    public static final EventTypeName INSTANCE = new EventTypeName();

    @NotNull
    public static final String EVENT_FIRED = "event fired";

    @NotNull
    public static final String EVENT_DEBUG = "event_debug";

    @NotNull
    public static final String SCREEN_LOADED = "screen loaded";

    @NotNull
    public static final String GA_EVENT = "ga_event";

    @NotNull
    public static final String RESOURCE_CLICKED = "resource clicked";

    @NotNull
    public static final String NAVIGATION_TAB_CLICKED = "navigation tab clicked";

    @NotNull
    public static final String BUTTON_CLICKED = "button clicked";

    private EventTypeName() {
    }

  }

  /**
   * Keys for event properties, mostly snake_case; the key strings do not always match the constant
   * names, so look up a key by its string, not by its name.
   */
  @StabilityInferred(parameters = 1)
  public static final class PropertyName {
    public static final int $stable = 0;

    @NotNull
    public static final PropertyName INSTANCE = new PropertyName();

    /**
     * PRODUCT_AREA and SUB_PRODUCT_AREA form a two-level key pair, as do DETAIL and SUB_DETAIL
     * below.
     */
    @NotNull
    public static final String PRODUCT_AREA = "product_area";

    @NotNull
    public static final String SUB_PRODUCT_AREA = "sub_product_area";

    @NotNull
    public static final String LABEL = "label";

    /**
     * Camel case, unlike the snake_case keys around it.
     */
    @NotNull
    public static final String ITEM_CATEGORY = "itemCategory";

    @NotNull
    public static final String SUB_DETAIL = "sub_detail";

    @NotNull
    public static final String DETAIL = "detail";

    @NotNull
    public static final String ACTION = "action";

    @NotNull
    public static final String PRICE = "price";

    @NotNull
    public static final String CARD_ID = "card_id";

    @NotNull
    public static final String PRODUCT_IDENTIFIER = "product_identifier";

    @NotNull
    public static final String FORM_ID = "form_id";

    @NotNull
    public static final String CATEGORY = "category";

    @NotNull
    public static final String NAME = "name";

    @NotNull
    public static final String BRAND = "brand";

    @NotNull
    public static final String ID = "id";

    @NotNull
    public static final String CURRENCY = "currency";

    @NotNull
    public static final String TRANSACTION_ID = "transaction_id";

    @NotNull
    public static final String TEXT_SUB_DETAIL = "text_sub_detail";

    @NotNull
    public static final String TEXT_DETAIL = "text_detail";

    @NotNull
    public static final String ERROR_TEXT = "error_text";

    @NotNull
    public static final String ERROR_TEXT_DETAIL = "error_text_detail";

    @NotNull
    public static final String IS_EMPTY_STATE = "is_empty_state";

    @NotNull
    public static final String MESSAGE_ID = "message_id";
    
    @NotNull
    public static final String EVENT_NAME = "event_name";

    @NotNull
    public static final String BANNER = "banner";

    @NotNull
    public static final String BANNER_SWITCHED_TO = "banner_switched_to";

    @NotNull
    public static final String HAS_HIGH_PRIORITY = "had_high_priority";

    @NotNull
    public static final String HAS_REFILLABLE_PRESCRIPTION = "had_refillable_prescription";

    @NotNull
    public static final String HAS_EXPRESS_LOCKER = "had_express_locker";

    @NotNull
    public static final String LIST = "list";

    /**
     * Upper case, unlike the other keys.
     */
    @NotNull
    public static final String URL = "URL";

    @NotNull
    public static final String POSITION = "position";

    @NotNull
    public static final String VARIANT = "variant";

    @NotNull
    public static final String HAS_AUTO_REFILL = "has_auto_refill";

    @NotNull
    public static final String HAS_AUTOMATIC_PAYMENT = "has_automatic_payments";

    @NotNull
    public static final String TYPE_OF_NOTIFICATION_TOGGLED = "type_of_notification_toggled";

    @NotNull
    public static final String TOGGLE_SWITCHED_TO = "toggle_switched_to";

    @NotNull
    public static final String PHONE_NOTIFICATION = "phone_notification";

    @NotNull
    public static final String EMAIL_NOTIFICATION = "email_notification";

    /**
     * Paired with LANGUAGE_FRENCH further down; both share the lang_ prefix.
     */
    @NotNull
    public static final String LANGUAGE_ENGLISH = "lang_eng";

    @NotNull
    public static final String RESOURCE_TYPE = "resource_type";

    @NotNull
    public static final String RESOURCE_ID = "resource_id";

    @NotNull
    public static final String LANGUAGE_FRENCH = "lang_fr";

    /**
     * The key is the short is_refill_on; the NOTIFICATION part of the constant name is not sent.
     */
    @NotNull
    public static final String IS_REFILL_NOTIFICATION_ON = "is_refill_on";

    @NotNull
    public static final String IS_TEXT_NOTIFICATION_ON = "is_text_on";

    @NotNull
    public static final String IS_EMAIL_NOTIFICATION_ON = "is_email_on";

    /**
     * Refill and pickup reminders each get one key per channel, text and email, giving four keys
     * in this group.
     */
    @NotNull
    public static final String IS_REFILL_REMINDER_TEXT_ON = "is_refill_reminder_text_on";

    @NotNull
    public static final String IS_REFILL_REMINDER_EMAIL_ON = "is_refill_reminder_email_on";

    @NotNull
    public static final String IS_PICKUP_REMINDER_TEXT_ON = "is_pickup_reminder_text_on";

    @NotNull
    public static final String IS_PICKUP_REMINDER_EMAIL_ON = "is_pickup_reminder_email_on";

    /**
     * Shortened to benefit_props in the key, so the constant name and the sent text differ.
     */
    @NotNull
    public static final String BENEFIT_PROPERTIES = "benefit_props";

    @NotNull
    public static final String VALUE = "value";

    @NotNull
    public static final String PRESCRIPTION_NAME = "prescription_name";

    @NotNull
    public static final String PRESCRIPTION_NUMBER = "prescription_number";

    /**
     * The key is the bare word language, without a prescription prefix.
     */
    @NotNull
    public static final String PRESCRIPTION_LANGUAGE = "language";

    @NotNull
    public static final String SCREEN_NAME = "screen_name";

    @NotNull
    public static final String DEPENDENT_INVITE_STATUS = "dependent_invite_status";

    @NotNull
    public static final String IS_PRESCRIPTION_NAME_ON = "is_prescription_name_on";

    @NotNull
    public static final String IS_SHOW_DETAIL_ON = "is_show_detail_on";

    @NotNull
    public static final String HAS_GLOBAL_AUTO_REFILL = "has_global_auto_refill";

    @NotNull
    public static final String IS_NOTIFICATION_DOT = "is_notification_dot";

    @NotNull
    public static final String IS_HIGH_PRIORITY = "is_high_priority";

    /**
     * Counterpart of TOGGLE_SWITCHED_TO, naming the state before the change.
     */
    @NotNull
    public static final String TOGGLE_SWITCHED_FROM = "toggle_switched_from";

    /**
     * Before and after pair for the global auto refill setting, matching TOGGLE_SWITCHED_FROM and
     * TOGGLE_SWITCHED_TO in form.
     */
    @NotNull
    public static final String GLOBAL_AUTO_REFILL_SWITCHED_FROM = "global_auto_refill_switched_from";

    @NotNull
    public static final String GLOBAL_AUTO_REFILL_SWITCHED_TO = "global_auto_refill_switched_to";

    @NotNull
    public static final String IS_PHONE_VALIDATION_ERROR = "is_phone_validation_error";

    @NotNull
    public static final String TYPE_OF_USER = "type_of_user";


    private PropertyName() {
    }

  }

  /**
   * Keys for user-level attributes, kept apart from the per-event property keys in PropertyName.
   */
  @StabilityInferred(parameters = 1)
  public static final class User {
    public static final int $stable = 0;

    @NotNull
    public static final User INSTANCE = new User();

    @NotNull
    public static final String TENANT_ID = "tenant_id";

    @NotNull
    public static final String EMPLOYER_GROUP_ID = "employer_group_id";

    private User() {
    }

  }
}
