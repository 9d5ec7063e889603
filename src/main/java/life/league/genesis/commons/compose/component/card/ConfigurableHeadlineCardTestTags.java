/*
 * Holds one string constant that UI tests use as the tag of the configurable headline card. It can
 * be read statically or through the shared INSTANCE, and the private constructor keeps INSTANCE
 * the only object.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ConfigurableHeadlineCardTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final ConfigurableHeadlineCardTestTags INSTANCE = new ConfigurableHeadlineCardTestTags();
    @NotNull
    public static final String CONFIGURABLE_HEADLINE_CARD = "configurable headline card";

    private ConfigurableHeadlineCardTestTags() {
    }
}
