/*
 * Collects the string tags that identify the parts of a health program card (caption, description,
 * image, name and tag) so that the card and any code looking them up share one spelling.
 */
package life.league.zendedex.challenges.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class HealthProgramCardTags {
    @NotNull
    public static final String CAPTION = "health_program_card_caption";
    @NotNull
    public static final String DESCRIPTION = "health_program_card_description";
    @NotNull
    public static final String IMAGE = "health_program_card_image";
    /**
     * The one shared instance; the private constructor prevents others from being made, and every
     * tag can also be read directly as a static constant.
     */
    @NotNull
    public static final HealthProgramCardTags INSTANCE = new HealthProgramCardTags();
    @NotNull
    public static final String NAME = "health_program_card_name";
    @NotNull
    public static final String TAG = "health_program_card_tag";
    public static final int $stable = 0;

    private HealthProgramCardTags() {
    }
}
