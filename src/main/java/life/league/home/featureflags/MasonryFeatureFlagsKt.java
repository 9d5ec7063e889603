/*
 * Holds one private string constant and declares no methods.
 */
package life.league.home.featureflags;

import org.jetbrains.annotations.NotNull;

public final class MasonryFeatureFlagsKt {
    @NotNull
    private static final String EMPTY_CONFIG_TYPE = "";
}
