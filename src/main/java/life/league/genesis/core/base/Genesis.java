package life.league.genesis.core.base;

import life.league.genesis.core.configuration.GenesisConfiguration;

import org.jetbrains.annotations.NotNull;

/**
 * Entry root of Genesis design system, responsible for holding core configuration
 */
public interface Genesis {

    // region First-Level accessors

    /**
     * Configuration object that contains the shared values used by the components that
     * comprise the design system.
     */
    @NotNull
    GenesisConfiguration configuration();

    // endregion
}
