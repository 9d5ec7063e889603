/*
 * String constants for the platform, grouped in the nested Platform class. Both classes expose a
 * single shared INSTANCE and have private constructors, so no other instances exist.
 */
package life.league.sentry;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ObservabilityConstants {
    public static final int $stable = 0;
    @NotNull
    public static final ObservabilityConstants INSTANCE = new ObservabilityConstants();

    private ObservabilityConstants() {}

    @StabilityInferred(parameters = 1)
    public static final class Platform {
        public static final int $stable = 0;
        @NotNull
        public static final String ANDROID = "android";
        @NotNull
        public static final String ANDROID_SDK = "android-sdk";
        @NotNull
        public static final Platform INSTANCE = new Platform();

        private Platform() {}
    }
}
