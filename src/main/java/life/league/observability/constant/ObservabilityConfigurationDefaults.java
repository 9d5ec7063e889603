package life.league.observability.constant;

import life.league.observability.model.ObservabilityConfiguration;

import org.jetbrains.annotations.NotNull;

/**
 * Configuration defaults for app level Observability features.
 */
public final class ObservabilityConfigurationDefaults {

    @NotNull
    public static final ObservabilityConfigurationDefaults INSTANCE = new ObservabilityConfigurationDefaults();

    private ObservabilityConfigurationDefaults() {
    }

    /**
     * Use this to retrieve the default configuration.
     */
    @NotNull
    public final ObservabilityConfiguration getConfiguration() {
        // Builds a new object on each call.
        return getDefaultConfig();
    }

    private ObservabilityConfiguration getDefaultConfig() {
        // (double) 0.5f widens to exactly 0.5, since one half is exact in binary. A rate like 0.1f
        // would widen to 0.10000000149011612.
        return new ObservabilityConfiguration(
                true,
                // No Sentry project: the events go to the backend replacement on this machine.
                "http://iel@localhost:8766/1",
                100,
                (double) 0.5f,
                (double) 0.5f,
                true
        );
    }
}
