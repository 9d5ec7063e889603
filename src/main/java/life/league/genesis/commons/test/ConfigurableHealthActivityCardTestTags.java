/*
 * Lists the string keys for each part of a configurable card, from its image and tagline through
 * progress, metric and banner to expiry text. Each key is a static final String literal.
 */
package life.league.genesis.commons.test;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ConfigurableHealthActivityCardTestTags {

    public static final int $stable = 0;
    @NotNull
    public static final ConfigurableHealthActivityCardTestTags INSTANCE = new ConfigurableHealthActivityCardTestTags();
    /**
     * A plain card, unlike the completed_card and missed_card values of the sibling classes, so
     * the three card kinds keep distinct keys.
     */
    @NotNull
    public static final String CARD = "card";
    @NotNull
    public static final String STANDARD_CARD_IMAGE = "standard_card_image";
    @NotNull
    public static final String TAGLINE_ICON = "tagline_icon";
    @NotNull
    public static final String TAGLINE_TEXT = "tagline_text";
    @NotNull
    public static final String NAME_TEXT = "name_text";
    @NotNull
    public static final String DESCRIPTION_TEXT = "description_text";
    @NotNull
    public static final String PROGRESS_TEXT = "progress_text";
    @NotNull
    public static final String MAX_PROGRESS_TEXT = "max_progress_text";
    @NotNull
    public static final String METRIC_TEXT = "metric_text";
    @NotNull
    public static final String BANNER_IMAGE = "banner_image";
    @NotNull
    public static final String BANNER_SURFACE = "banner_surface";
    @NotNull
    public static final String EXPIRES_ON_TEXT = "expires_on_text";

    /**
     * Private, so INSTANCE stays the only object; callers read the static fields.
     */
    private ConfigurableHealthActivityCardTestTags() {

    }

}
