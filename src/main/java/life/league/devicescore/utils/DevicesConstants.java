/*
 * Holds the shared key string "NavigateBack"; the private constructor leaves INSTANCE as the only
 * instance of the class.
 */
package life.league.devicescore.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class DevicesConstants {
    public static final int $stable = 0;
    @NotNull
    public static final String NAVIGATE_BACK_KEY = "NavigateBack";
    @NotNull
    public static final DevicesConstants INSTANCE = new DevicesConstants();

    private DevicesConstants() {
    }
}
