/*
 * Holds the string keys for a completed card: its container, a placeholder icon and its name text.
 */
package life.league.genesis.commons.test;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CompletedHealthActivityCardTestTags {

    public static final int $stable = 0;
    @NotNull
    public static final CompletedHealthActivityCardTestTags INSTANCE = new CompletedHealthActivityCardTestTags();
    @NotNull
    public static final String CARD = "completed_card";
    @NotNull
    public static final String PLACEHOLDER_ICON = "placeholder_icon";
    /**
     * The value name_text is reused by two sibling classes, so only CARD, completed_card, is
     * unique to this one.
     */
    @NotNull
    public static final String NAME_TEXT = "name_text";

    private CompletedHealthActivityCardTestTags() {

    }

}
