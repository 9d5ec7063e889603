package life.league.genesis.commons.compose.component.row;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

import life.league.genesis.core.theme.GenesisTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contains the default values used by action rows.
 */
@StabilityInferred(parameters = 1)
public final class ActionRowDefaults {
    public static final int $stable = 0;
    @NotNull
    public static final ActionRowDefaults INSTANCE = new ActionRowDefaults();

    private ActionRowDefaults() {
    }

    /**
     * Creates a [PaddingValues] that represents the default padding values used by an ActionRow
     *
     * @param horizontalPadding The horizontal padding applied to the start and end of the action row
     * @param verticalPadding The vertical padding applied to the top and bottom of the action row
     */
    @Composable
    @NotNull
    public final PaddingValues contentPadding_ixp7dh8(float horizontalPadding, float verticalPadding, @Nullable Composer $composer, int $changed, int $default) {
        // Every path must reach endReplaceGroup below; returning early would leave this group open
        // in the composer.
        $composer.startReplaceGroup(-1064678963);
        // Bit 1 of $default means horizontalPadding was omitted, so whatever was passed is
        // replaced by the theme's spacing one value.
        if (($default & 1) != 0) {
            horizontalPadding = GenesisTheme.INSTANCE.getSpacing($composer, GenesisTheme.$stable).getOne_D9Ej5fM();
        }
        // Bit 2 does the same for verticalPadding, so omitting both gives equal padding on all
        // four sides.
        if (($default & 2) != 0) {
            verticalPadding = GenesisTheme.INSTANCE.getSpacing($composer, GenesisTheme.$stable).getOne_D9Ej5fM();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1064678963, $changed, -1, "life.league.genesis.commons.compose.component.row.ActionRowDefaults.contentPadding (ActionRowDefaults.kt:13)");
        }
        // The horizontal value pads start and end, and the vertical value pads top and bottom.
        PaddingValues $result = PaddingKt.PaddingValues_YgX7TsA(horizontalPadding, verticalPadding);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return $result;
    }
}
