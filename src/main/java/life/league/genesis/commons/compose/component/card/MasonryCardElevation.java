/*
 * Gives each masonry card elevation its shadow size as a float. NONE means zero and ELEVATED means
 * the theme's card shadow, read through the current Composer. Unlike the density and indicator
 * getters, the branches open no nested groups; only one outer replaceable group wraps the lookup.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import life.league.genesis.core.theme.GenesisTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum MasonryCardElevation {
    NONE,
    ELEVATED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MasonryCardElevation> getEntries() {
        return $ENTRIES;
    }

    @Composable
    public final float getShadow_chRvn1I$genesis_commons_release(@Nullable Composer composer, int i) {
        float card_D9Ej5fM;
        composer.startReplaceGroup(920151187);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(920151187, i, -1, "life.league.genesis.commons.compose.component.card.MasonryCardElevation.getShadow (MasonryCard.kt:175)");
        }
        // NONE builds a zero value directly and never touches the theme. ELEVATED reads the card
        // shadow from the theme.
        if (this == NONE) {
            card_D9Ej5fM = Dp.constructor_impl(0);
        } else {
            // This throws only if a constant is neither NONE nor ELEVATED, which the current two
            // constants never are.
            if (this != ELEVATED) {
                throw new NoWhenBranchMatchedException();
            }
            card_D9Ej5fM = GenesisTheme.INSTANCE.getShadows(composer, GenesisTheme.$stable).getCard_D9Ej5fM();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The group is closed on both value paths, so it balances the startReplaceGroup above.
        composer.endReplaceGroup();
        return card_D9Ej5fM;
    }
}
