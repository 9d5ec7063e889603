/*
 * Maps each masonry card density to a spacing float taken from the theme. The getter must be
 * called during composition with the current Composer. It opens one replaceable group, lets the
 * chosen branch open and close a nested group of its own, and closes the outer group before
 * returning. For example, COMPACT returns the theme's threeQuarters spacing, NORMAL returns one,
 * and EXPANDED returns oneAndHalf. getEntries lists NORMAL, COMPACT and EXPANDED in that order.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import life.league.carecollections.presentation.detail.component.WhenExhaustedHelper;
import life.league.genesis.core.theme.GenesisTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum MasonryCardDensity {
    NORMAL,
    COMPACT,
    EXPANDED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MasonryCardDensity> getEntries() {
        return $ENTRIES;
    }

    @Composable
    public final float getSpacing_chRvn1I$genesis_commons_release(@Nullable Composer composer, int i) {
        float threeQuarters_D9Ej5fM;
        // Opened before the switch and closed by the last endReplaceGroup. Each exit path, except
        // the throw, passes through both calls.
        composer.startReplaceGroup(-1012497541);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1012497541, i, -1, "life.league.genesis.commons.compose.component.card.MasonryCardDensity.getSpacing (MasonryCard.kt:161)");
        }
        // The local holds whichever spacing its branch picks, whatever its name suggests. For
        // example, NORMAL stores the theme's one value there.
        switch (this) {
            case NORMAL:
                composer.startReplaceGroup(-1622393421);
                threeQuarters_D9Ej5fM = GenesisTheme.INSTANCE.getSpacing(composer, GenesisTheme.$stable).getOne_D9Ej5fM();
                composer.endReplaceGroup();
                break;
            case COMPACT:
                composer.startReplaceGroup(-1622392003);
                threeQuarters_D9Ej5fM = GenesisTheme.INSTANCE.getSpacing(composer, GenesisTheme.$stable).getThreeQuarters_D9Ej5fM();
                composer.endReplaceGroup();
                break;
            case EXPANDED:
                composer.startReplaceGroup(-1622390246);
                threeQuarters_D9Ej5fM = GenesisTheme.INSTANCE.getSpacing(composer, GenesisTheme.$stable).getOneAndHalf_D9Ej5fM();
                composer.endReplaceGroup();
                break;
            // This is reached only for a constant without a case above. Adding a constant without
            // adding a case here makes this getter throw.
            default:
                throw WhenExhaustedHelper.createNoWhenBranchMatchedException(composer, -1622394952);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return threeQuarters_D9Ej5fM;
    }
}
