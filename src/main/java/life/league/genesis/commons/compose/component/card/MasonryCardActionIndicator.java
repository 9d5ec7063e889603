/*
 * Names the indicator a masonry card can show: none, a disclosure chevron or an info icon.
 * getEntries returns the constants in declaration order. The composable icon getter maps each
 * constant to a drawable resource id from the theme's icon set, reading it through the current
 * Composer. Every call opens and closes its own replaceable group, so the composer's group
 * structure stays balanced whichever branch runs.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.annotation.DrawableRes;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import life.league.carecollections.presentation.detail.component.WhenExhaustedHelper;
import life.league.genesis.core.theme.GenesisTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum MasonryCardActionIndicator {
    NONE,
    DISCLOSURE_INDICATOR,
    INFO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MasonryCardActionIndicator> getEntries() {
        return $ENTRIES;
    }

    @DrawableRes
    @Composable
    @Nullable
    public final Integer getIcon$genesis_commons_release(@Nullable Composer composer, int i) {
        Integer num;
        // This group is closed by the final endReplaceGroup after the switch. The key passed here
        // must stay the same between calls for the composer to match the group.
        composer.startReplaceGroup(1423887087);
        // Tracing events are recorded only while a trace is in progress, so the start here and the
        // end below are skipped together.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1423887087, i, -1, "life.league.genesis.commons.compose.component.card.MasonryCardActionIndicator.getIcon (MasonryCard.kt:225)");
        }
        switch (this) {
            case NONE:
                // NONE still opens and closes an empty group, which keeps each branch's group
                // nesting alike, and then yields null to mean no icon.
                composer.startReplaceGroup(-673075456);
                composer.endReplaceGroup();
                num = null;
                break;
            case DISCLOSURE_INDICATOR:
                composer.startReplaceGroup(532479401);
                // The theme icons are read inside this branch's own group, so the lookup takes
                // part in composition. The result is an int drawable id boxed as Integer.
                num = GenesisTheme.INSTANCE.getIcons(composer, GenesisTheme.$stable).getInterface().getChevronRight();
                composer.endReplaceGroup();
                break;
            case INFO:
                composer.startReplaceGroup(532481170);
                num = GenesisTheme.INSTANCE.getIcons(composer, GenesisTheme.$stable).getStatus().getInformationCircleFill();
                composer.endReplaceGroup();
                break;
            // This is reached only if a constant has no case above; with the three current
            // constants it never runs.
            default:
                throw WhenExhaustedHelper.createNoWhenBranchMatchedException(composer, 532476433);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return num;
    }
}
