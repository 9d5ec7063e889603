/*
 * Holds private constants naming two dashboard feature-flag keys: a general key and an
 * Android-specific key.
 */
package life.league.health.profile;

import org.jetbrains.annotations.NotNull;

public final class HealthProfileViewModelKt {
    @NotNull
    private static final String DASHBOARD_FEATURE_ANDROID_FLAG_KEY = "enable_dashboard_android";
    @NotNull
    private static final String DASHBOARD_FEATURE_FLAG_KEY = "enable_dashboard";
}
