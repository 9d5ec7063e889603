/*
 * Checked exception with a fixed message asking callers to run Devices.initialize(...) from
 * Application.onCreate(); it takes no arguments and no cause.
 */
package life.league.devices.configuration;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class DevicesNotInitializedExpection extends Exception {
    public static final int $stable = 0;

    public DevicesNotInitializedExpection() {
        super("Error, the Devices module has not been initialized.Please call Devices.initialize(...) in your application's Application.onCreate() method.");
    }
}
