/*
 * Names the string keys for a missed card: the container, missed_card, and its name text.
 */
package life.league.genesis.commons.test;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MissedHealthActivityCardTestTags {

    public static final int $stable = 0;
    @NotNull
    public static final MissedHealthActivityCardTestTags INSTANCE = new MissedHealthActivityCardTestTags();
    @NotNull
    public static final String CARD = "missed_card";
    /**
     * This is the same name_text value as in the completed and configurable card classes, so this
     * string alone does not identify the card kind.
     */
    @NotNull
    public static final String NAME_TEXT = "name_text";

    private MissedHealthActivityCardTestTags() {

    }

}
