/*
 * Fixed tag strings for the entry-point card, its image and its title. They are shared as
 * constants so that all code matching these nodes uses the same spelling.
 */
package life.league.zendedex.landing.presentation.components.entrypointcard;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class EntryPointCardViewTestTags {
    @NotNull
    public static final EntryPointCardViewTestTags INSTANCE = new EntryPointCardViewTestTags();
    @NotNull
    public static final String CARD = "entry_point_card";
    @NotNull
    public static final String IMAGE = "entry_point_card_image";
    @NotNull
    public static final String TITLE = "entry_point_card_title";
    public static final int $stable = 0;

    /**
     * Kept private so INSTANCE is the only instance; every tag is a static constant and needs no
     * instance.
     */
    private EntryPointCardViewTestTags() {
    }
}
