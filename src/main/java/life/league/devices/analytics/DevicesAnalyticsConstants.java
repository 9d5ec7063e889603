/*
 * Groups the fixed string keys and values that analytics events for the apps-and-devices area are
 * built from. PropertyName holds the property keys, while Detail, ProductArea and ScreenName hold
 * values. Each nested holder is a final class with a private constructor and one shared INSTANCE,
 * so its constants are read statically and never instantiated from outside. The strings are sent
 * exactly as written: values are lower case with spaces and keys are snake case, so changing one
 * changes what reporting receives.
 */
package life.league.devices.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class DevicesAnalyticsConstants {

  /**
   * Zero marks the class as stable for Compose's recomposition skipping; each nested holder
   * carries the same marker.
   */
  public static final int $stable = 0;

  /**
   * Values that name the control or action the user chose, such as "back" or "show me how".
   */
  @StabilityInferred(parameters = 1)
  public static final class Detail {

    public static final int $stable = 0;
    @NotNull
    public static final Detail INSTANCE = new Detail();
    @NotNull
    public static final String BACK = "back";
    @NotNull
    public static final String CLOSE = "close";
    @NotNull
    public static final String CANCEL = "cancel";
    @NotNull
    public static final String CONNECT = "connect";
    @NotNull
    public static final String DISCONNECT = "disconnect";
    @NotNull
    public static final String RECONNECT = "reconnect";
    @NotNull
    public static final String SHOW_ME_HOW = "show me how";
    @NotNull
    public static final String CONTINUE = "continue";
    @NotNull
    public static final String TERMS_AND_CONDITIONS = "terms and conditions";
    @NotNull
    public static final String PRIVACY_POLICY = "privacy policy";
    @NotNull
    public static final String GET_HELP = "get help";
    @NotNull
    public static final String MORE_INFORMATION = "more information";
    @NotNull
    public static final String LEARN_MORE = "learn more";
    @NotNull
    public static final String CONNECT_NEW_APP_OR_DEVICE = "connect new app or device";
    @NotNull
    public static final String SELECT_EXISTING_APP_OR_DEVICE = "select existing app or device";
    @NotNull
    public static final String CONSENT_TO_DATA_COLLECTION = "consent to data collection";

    /**
     * Private, so the only instance is INSTANCE.
     */
    private Detail() {}
  }

  @StabilityInferred(parameters = 1)
  public static final class ProductArea {

    public static final int $stable = 0;
    @NotNull
    public static final ProductArea INSTANCE = new ProductArea();
    @NotNull
    public static final String APPS_AND_DEVICES = "apps and devices";

    private ProductArea() {}
  }

  /**
   * Property keys an event carries; the values sent under them are kept separately from these
   * keys.
   */
  @StabilityInferred(parameters = 1)
  public static final class PropertyName {

    public static final int $stable = 0;
    @NotNull
    public static final PropertyName INSTANCE = new PropertyName();
    @NotNull
    public static final String PRODUCT_AREA = "product_area";
    @NotNull
    public static final String DETAIL = "detail";
    @NotNull
    public static final String IS_SYNC_ERROR = "is_sync_error";
    @NotNull
    public static final String IS_NO_DATA_ERROR = "is_no_data_error";
    @NotNull
    public static final String APP_OR_DEVICE_NAME = "app_or_device_name";

    private PropertyName() {}
  }

  /**
   * Screen names reported with events. Several values differ from their constant names; for
   * example, APPS_AND_DEVICES_SETTINGS sends just "settings", so match reports by value rather
   * than by constant name.
   */
  @StabilityInferred(parameters = 1)
  public static final class ScreenName {

    public static final int $stable = 0;
    @NotNull
    public static final ScreenName INSTANCE = new ScreenName();
    @NotNull
    public static final String SYSTEM_CONFIRMATION_SCREEN = "system confirmation screen";
    @NotNull
    public static final String APPS_AND_DEVICES_SETTINGS = "settings";
    @NotNull
    public static final String APPS_AND_DEVICES_UPDATE_PERMISSIONS = "update permissions";
    @NotNull
    public static final String HOW_TO_USE_PERSONAL_INFO_SCREEN = "how we use personal info screen";
    @NotNull
    public static final String APP_OR_DEVICE_PRIMER_SCREEN = "app or device permissions 3rd party portal";
    @NotNull
    public static final String APP_OR_DEVICE_CONNECTION_SUCCESSFUL = "app or device connection successful";
    @NotNull
    public static final String APP_OR_DEVICE_CONSENT = "internal app or device consent";

    private ScreenName() {}
  }
}
