/*
 * Holds the coverage screen's LOADING_TAG string, reachable as a static constant or through the
 * INSTANCE singleton; the private constructor blocks other instances.
 */
package life.league.wallet.coverage.presentation;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CoverageScreenTestTags {

    public static final int $stable = 0;

    @NotNull
    public static final String LOADING_TAG = "WalletCoverageLoadingTag";

    @NotNull
    public static final CoverageScreenTestTags INSTANCE = new CoverageScreenTestTags();

    private CoverageScreenTestTags() {
    }
}
