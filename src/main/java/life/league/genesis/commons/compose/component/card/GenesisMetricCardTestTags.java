/*
 * Collects the string tags that UI tests use to find the metric card and its parts: thermobar,
 * image, chevron, risk label and body. The card and its tests must read the same constants, so
 * changing a value here changes what the tests look up.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class GenesisMetricCardTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final GenesisMetricCardTestTags INSTANCE = new GenesisMetricCardTestTags();
    /**
     * Keep each value distinct, so that a lookup by one tag finds only its own part.
     */
    @NotNull
    public static final String GENESIS_METRIC_CARD = "genesis metric card tag";
    @NotNull
    public static final String GENESIS_METRIC_CARD_THERMOBAR = "genesis metric card thermobar";
    @NotNull
    public static final String GENESIS_METRIC_CARD_IMAGE = "genesis metric card image tag";
    @NotNull
    public static final String GENESIS_METRIC_CARD_CHEVRON = "genesis metric card chevron";
    @NotNull
    public static final String GENESIS_METRIC_CARD_RISK_LABEL = "genesis metric card risk label tag";
    @NotNull
    public static final String GENESIS_METRIC_CARD_BODY = "genesis metric card body tag";

    private GenesisMetricCardTestTags() {
    }
}
