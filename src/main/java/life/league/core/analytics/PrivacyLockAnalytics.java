/*
 * Holds the analytics names for the privacy lock flow: page names for the auth dialog, sign-out
 * alert and biometric permission, categories for alerts and device authentication, action names,
 * and a platform label. The nested holders follow the same pattern as the other analytics holders
 * here, each with one INSTANCE, static constants and a private constructor. The package-private
 * outer class confines their use to this package.
 */
package life.league.core.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

final class PrivacyLockAnalytics {

  public PrivacyLockAnalytics() {}

  @StabilityInferred(parameters = 1)
  public final static class Pages {

    public final static int $stable = 0;

    @NotNull
    public final static Pages INSTANCE = new Pages();

    @NotNull
    public final static String AUTH_DIALOG = "Auth Dialog";

    @NotNull
    public final static String SIGNED_OUT_ALERT = "Signed Out Alert";

    @NotNull
    public final static String PERMISSION_BIOMETRICS = "Permission Biometrics";

    private Pages() {}
  }


  @StabilityInferred(parameters = 1)
  public final static class Categories {

    public final static int $stable = 0;

    @NotNull
    public final static Categories INSTANCE = new Categories();

    @NotNull
    public final static String PRIVACY_LOCK_ALERT = "Privacy Lock Alert";

    /**
     * This and the two categories below all start with Device Authentication, the last two adding
     * Permission or Settings, each spelled out in full.
     */
    @NotNull
    public final static String DEVICE_AUTHENTICATION = "Device Authentication";

    @NotNull
    public final static String DEVICE_AUTHENTICATION_PERMISSION = "Device Authentication Permission";

    @NotNull
    public final static String DEVICE_AUTHENTICATION_SETTINGS = "Device Authentication Settings";

    private Categories() {}
  }

  @StabilityInferred(parameters = 1)
  public final static class Actions {

    public final static int $stable = 0;

    @NotNull
    public final static Actions INSTANCE = new Actions();

    /**
     * FAILED pairs with SUCCEEDED at the end of this holder.
     */
    @NotNull
    public final static String FAILED = "Failed";

    @NotNull
    public final static String ALLOW_BIOMETRICS = "Allow Biometrics";

    @NotNull
    public final static String ENABLE_BIOMETRICS = "Allow Biometrics";

    @NotNull
    public final static String SKIP_BIOMETRICS = "Skip Biometrics";

    @NotNull
    public final static String DISABLE_BIOMETRICS = "Disable Biometrics";

    @NotNull
    public final static String SIGNED_OUT = "Signed Out";

    @NotNull
    public final static String SESSION_TIMEOUT = "Session Timeout";

    @NotNull
    public final static String AUTH_FAILED_CLOSE = "Auth Failed - Close";

    /**
     * Short values: this constant sends Non Biometric and the next sends Biometric, without any
     * privacy lock prefix.
     */
    @NotNull
    public final static String PRIVACY_LOCK_NON_BIOMETRIC = "Non Biometric";

    @NotNull
    public final static String PRIVACY_LOCK_BIOMETRIC = "Biometric";

    @NotNull
    public final static String SUCCEEDED = "Succeeded";

    private Actions() {}
  }


  @StabilityInferred(parameters = 1)
  public final static class Labels {

    public final static int $stable = 0;

    @NotNull
    public final static Labels INSTANCE = new Labels();

    /**
     * Platform name used as a label value.
     */
    @NotNull
    public final static String ANDROID = "Android";

    private Labels() {}
  }
}
