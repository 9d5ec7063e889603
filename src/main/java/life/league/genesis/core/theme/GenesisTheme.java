/*
 * Gives composable code the design-system theme through one shared object. Each getter reads one
 * theme category from a composition local declared in GenesisThemeKt. It returns the value
 * provided nearest above the call site in the composition, or the local's default when none is
 * provided. The getters keep no state and work only during composition, with the caller passing
 * its active Composer and changed flags. Each opens a replace group, reads the local with optional
 * tracing around the read, and closes the group before returning.
 */
package life.league.genesis.core.theme;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.JvmName;

import life.league.genesis.core.theme.compose.border.GDSBorder;
import life.league.genesis.core.theme.compose.colors.GDSColors;
import life.league.genesis.core.theme.compose.icons.GDSIcons;
import life.league.genesis.core.theme.compose.icons.GDSTinyIcons;
import life.league.genesis.core.theme.compose.shadows.GDSShadows;
import life.league.genesis.core.theme.compose.shapes.GDSShapes;
import life.league.genesis.core.theme.compose.spacing.GDSSpacing;
import life.league.genesis.core.theme.compose.typography.GDSTypography;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class GenesisTheme {
    /**
     * Stability marker read by the Compose runtime; zero marks the type as stable, and it carries
     * no instance state.
     */
    public static final int $stable = 0;

    /**
     * Single shared instance; callers reach the getters through it because the constructor is
     * private.
     */
    @NotNull
    public static final GenesisTheme INSTANCE = new GenesisTheme();

    private GenesisTheme() {
    }

    /**
     * Returns the colors currently provided in the composition; changed is used only for the trace
     * event, and the group and the read both go through composer.
     */
    @Composable
    @NotNull
    @JvmName(name = "getColors")
    public final GDSColors getColors(@Nullable Composer composer, int changed) {
        // Opens a group under a fixed key so the runtime can match this read across
        // recompositions; the matching endReplaceGroup must run before returning or the group
        // nesting goes out of balance.
        composer.startReplaceGroup(-1194475146);
        // Start and end of the trace are gated on the same check, so with tracing off only the
        // group and the read do any work.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1194475146, changed, -1, "life.league.genesis.core.theme.GenesisTheme.<get-colors> (GenesisTheme.kt:180)");
        }
        // consume resolves the colors local against the current composition; a bound value of
        // another type makes this cast throw ClassCastException.
        GDSColors colors = (GDSColors) composer.consume(GenesisThemeKt.getLocalGDSColors());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return colors;
    }

    /**
     * Same steps as getColors, reading the spacing local under its own group key.
     */
    @Composable
    @NotNull
    @JvmName(name = "getSpacing")
    public final GDSSpacing getSpacing(@Nullable Composer composer, int changed) {
        composer.startReplaceGroup(-989898703);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-989898703, changed, -1, "life.league.genesis.core.theme.GenesisTheme.<get-spacing> (GenesisTheme.kt:194)");
        }
        GDSSpacing spacing = (GDSSpacing) composer.consume(GenesisThemeKt.getLocalGDSSpacing());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return spacing;
    }

    /**
     * Same steps as getColors, reading the typography local under its own group key.
     */
    @Composable
    @NotNull
    @JvmName(name = "getTypography")
    public final GDSTypography getTypography(@Nullable Composer composer, int changed) {
        composer.startReplaceGroup(680176341);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(680176341, changed, -1, "life.league.genesis.core.theme.GenesisTheme.<get-typography> (GenesisTheme.kt:187)");
        }
        GDSTypography typography = (GDSTypography) composer.consume(GenesisThemeKt.getLocalGDSTypography());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return typography;
    }

    /**
     * Same steps as getColors, reading the border local under its own group key.
     */
    @Composable
    @NotNull
    @JvmName(name = "getBorder")
    public final GDSBorder getBorder(@Nullable Composer composer, int changed) {
        composer.startReplaceGroup(1326000818);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1326000818, changed, -1, "life.league.genesis.core.theme.GenesisTheme.<get-border> (GenesisTheme.kt:201)");
        }
        GDSBorder border = (GDSBorder) composer.consume(GenesisThemeKt.getLocalGDSBorder());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return border;
    }

    /**
     * Same steps as getColors, reading the shapes local under its own group key.
     */
    @Composable
    @NotNull
    @JvmName(name = "getShapes")
    public final GDSShapes getShapes(@Nullable Composer composer, int changed) {
        composer.startReplaceGroup(665863096);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(665863096, changed, -1, "life.league.genesis.core.theme.GenesisTheme.<get-shapes> (GenesisTheme.kt:208)");
        }
        GDSShapes shapes = (GDSShapes) composer.consume(GenesisThemeKt.getLocalGDSShapes());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return shapes;
    }

    /**
     * Same steps as getColors, reading the shadows local under its own group key.
     */
    @Composable
    @NotNull
    @JvmName(name = "getShadows")
    public final GDSShadows getShadows(@Nullable Composer composer, int changed) {
        composer.startReplaceGroup(1445580065);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1445580065, changed, -1, "life.league.genesis.core.theme.GenesisTheme.<get-shadows> (GenesisTheme.kt:215)");
        }
        GDSShadows shadows = (GDSShadows) composer.consume(GenesisThemeKt.getLocalGDSShadows());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return shadows;
    }

    /**
     * Same steps as getColors, reading the icons local under its own group key.
     */
    @Composable
    @NotNull
    @JvmName(name = "getIcons")
    public final GDSIcons getIcons(@Nullable Composer composer, int changed) {
        composer.startReplaceGroup(-2021522982);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2021522982, changed, -1, "life.league.genesis.core.theme.GenesisTheme.<get-icons> (GenesisTheme.kt:222)");
        }
        GDSIcons icons = (GDSIcons) composer.consume(GenesisThemeKt.getLocalGDSIcons());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return icons;
    }

    /**
     * Same steps as getColors, reading the tiny icons local under its own group key.
     */
    @Composable
    @NotNull
    @JvmName(name = "getTinyIcons")
    public final GDSTinyIcons getTinyIcons(@Nullable Composer composer, int changed) {
        composer.startReplaceGroup(2057316474);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2057316474, changed, -1, "life.league.genesis.core.theme.GenesisTheme.<get-tinyIcons> (GenesisTheme.kt:229)");
        }
        GDSTinyIcons tinyIcons = (GDSTinyIcons) composer.consume(GenesisThemeKt.getLocalGDSTinyIcons());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return tinyIcons;
    }
}
