/*
 * Builds the default tab color set for Compose through the INSTANCE singleton, since the
 * constructor is private. The single colors call first replaces each color flagged in a defaults
 * bitmask with a GenesisTheme color. It then remembers one DefaultGenesisTabColors in the
 * composition and reuses it until an input color is seen to change.
 */
package life.league.genesis.core.component.tabs.params;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Immutable;

import app.datetime.ActionPrimaryColorKt;
import app.datetime.BackgroundPrimaryColorKt;

import life.league.genesis.core.theme.GenesisTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import shades.ThemeColorResolver;

@Immutable
public final class GenesisTabDefaults {
    public static final int $stable = 0;
    public static final int TabAnimationDuration = 200;
    @NotNull
    public static final GenesisTabDefaults INSTANCE = new GenesisTabDefaults();

    private GenesisTabDefaults() {}

    /**
     * Each set bit in defaults replaces one argument with a theme color, in parameter order: 1
     * container, 2 content, 4 selected, 8 unselected, 0x10 pressed, 0x20 hovered, 0x40 focused.
     * With defaults 0 all arguments are kept; with 0x7F all seven come from the theme.
     */
    @Composable
    @NotNull
    public final GenesisTabColors colors_69fazGs(long containerColor, long contentColor, long selectedColor,
            long unselectedColor, long pressedColor, long hoveredColor, long focusedColor,
            @Nullable Composer composer, int changed, int defaults) {
        // Opens the outer replace group, closed by the last endReplaceGroup before return; the
        // inner group opened below must close first.
        composer.startReplaceGroup(-849353891);
        if ((defaults & 1) != 0) {
            containerColor = ActionPrimaryColorKt.getActionPrimaryColor(GenesisTheme.INSTANCE, composer,
                    GenesisTheme.$stable);
        }
        if ((defaults & 2) != 0) {
            contentColor = BackgroundPrimaryColorKt.getBackgroundPrimaryColor(GenesisTheme.INSTANCE, composer,
                    GenesisTheme.$stable);
        }
        // Reads contentColor after the second block may have replaced it, so this block must stay
        // below that one.
        if ((defaults & 4) != 0) {
            // With both bits 2 and 4 set, the selected color equals the theme's primary background
            // color.
            selectedColor = contentColor;
        }
        if ((defaults & 8) != 0) {
            unselectedColor = ThemeColorResolver.resolve(GenesisTheme.INSTANCE, composer, GenesisTheme.$stable);
        }
        if ((defaults & 0x10) != 0) {
            pressedColor = GenesisTheme.INSTANCE.getColors(composer, GenesisTheme.$stable).getInteractive()
                    .getActionPressed_0d7_KjU();
        }
        if ((defaults & 0x20) != 0) {
            hoveredColor = GenesisTheme.INSTANCE.getColors(composer, GenesisTheme.$stable).getInteractive()
                    .getActionHovered_0d7_KjU();
        }
        if ((defaults & 0x40) != 0) {
            focusedColor = GenesisTheme.INSTANCE.getColors(composer, GenesisTheme.$stable).getInteractive()
                    .getFocusOuter_0d7_KjU();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-849353891, changed, -1,
                    "life.league.genesis.core.component.tabs.params.GenesisTabDefaults.colors (GenesisTabDefaults.kt:46)");
        }
        // Each input owns a three-bit slot in changed, starting at bit 1 for containerColor. A
        // slot value of 4 counts as changed without asking the composer, 0 lets composer.changed
        // compare with the stored value, and 2 counts as unchanged. Example: changed = 0 lets
        // composer.changed(containerColor) decide; changed = 4 forces a rebuild.
        composer.startReplaceGroup(908529612);
        // Recreate the colors only when one of the inputs changed.
        int changedMask = ((changed & 0xe ^ 6) > 4 && composer.changed(containerColor) || (changed & 6) == 4 ? 1 : 0)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(contentColor) || (changed & 0x30) == 32 ? 1 : 0)
                | ((changed & 0x380 ^ 0x180) > 256 && composer.changed(selectedColor) || (changed & 0x180) == 256 ? 1 : 0)
                | ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(unselectedColor) || (changed & 0xc00) == 2048 ? 1 : 0)
                | ((0xe000 & changed ^ 0x6000) > 16384 && composer.changed(pressedColor) || (changed & 0x6000) == 16384 ? 1 : 0);
        int hoveredChanged;
        // Same slot rule for hoveredColor at bits 16 to 18, where 131072 is 0x20000.
        if (((0x70000 & changed ^ 0x30000) <= 131072 || !composer.changed(hoveredColor))
                && (changed & 0x30000) != 131072) {
            hoveredChanged = 0;
        } else {
            hoveredChanged = 1;
        }
        int changedWithHovered = changedMask | hoveredChanged;
        int focusedChanged;
        // Same rule for focusedColor at bits 19 to 21, where 1048576 is 0x100000.
        if (((0x380000 & changed ^ 0x180000) <= 1048576 || !composer.changed(focusedColor))
                && (changed & 0x180000) != 1048576) {
            focusedChanged = 0;
        } else {
            focusedChanged = 1;
        }
        int invalid = changedWithHovered | focusedChanged;
        Object remembered = composer.rememberedValue();
        // Rebuilds when any input changed or when nothing is stored yet, as on the first
        // composition; otherwise the earlier instance is returned, so callers get the same object
        // across recompositions.
        if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
            remembered = new DefaultGenesisTabColors(containerColor, contentColor, selectedColor, unselectedColor,
                    pressedColor, hoveredColor, focusedColor, null);
            composer.updateRememberedValue(remembered);
        }
        DefaultGenesisTabColors colors = (DefaultGenesisTabColors) remembered;
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return colors;
    }
}
