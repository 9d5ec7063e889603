/*
 * Draws a Masonry progress bar node with the Genesis progress bar composable, using one of two
 * call shapes. When the properties say the bar shows a percentage, the fill value is passed as a
 * Float. Otherwise fill, minimum and maximum are passed as integer fill properties. In both
 * branches the labels, value indicator, size, fill color, stop indicator and width are mapped by
 * helpers on the properties. The restart group compares the two arguments, skips the body when
 * neither has changed, and registers a lambda that reruns this function.
 */
package life.league.home.engine.node.gdsprogressbar;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import life.league.genesis.core.component.progressbar.GenesisProgressBarKt;
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFillProperties;
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarLabelProperties;
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties;
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarWidthProperties;

/**
 * Renderer for [GenesisProgressBar]
 */
public final class MasonryGDSProgressBarRendererKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    static final void GDSProgressBar(MasonryGDSProgressBarRendererProperties properties, Modifier modifier,
            Composer composer, int changed, int defaults) {
        // dirty starts as the caller's change bits and gains this call's own checks. Bits 1 to 3
        // describe properties and bits 4 to 6 describe modifier.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1828419122);
        // When bit 0 of defaults is set, both properties state bits (6) are set without calling
        // changed(). Otherwise an unknown state, with neither bit of 6 set, is resolved by
        // changed(): 4 for different, 2 for same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(properties) ? 4 : 2) | changed;
        }
        // Bit 1 of defaults means the caller left out modifier. It is then replaced by
        // Modifier.Companion, but only once the body runs.
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            // An unknown modifier state is resolved the same way, shifted up three bits: 32 for
            // different, 16 for same.
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // The mask 0x13 keeps the force bit and the low state bit of each argument. A value of 18
        // means both arguments are marked same and no recompose is forced, so when skipping is
        // allowed the previous output stays.
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1828419122, dirty, -1,
                        "life.league.home.engine.node.gdsprogressbar.GDSProgressBar (MasonryGDSProgressBarRenderer.kt:38)");
            }
            if (MasonryGDSProgressBarRendererPropertiesKt.isProgressBarWithPercentage(properties)) {
                // Progress bar showing a percentage
                restartComposer.startReplaceGroup(-289265144);
                // Modifier is the callee's first argument, so dirty >> 3 & 0xe moves its bits down
                // into the first slot. The stable flags of the label, indicator and width classes
                // are folded into the same mask. The trailing 2 marks the null second argument as
                // defaulted.
                GenesisProgressBarKt.GenesisProgressBar(resolvedModifier, null,
                        new GenesisProgressBarLabelProperties(properties.getPrimaryLabel(), properties.getA11yLabel(),
                        MasonryGDSProgressBarRendererPropertiesKt.toGenesisLabelPosition(properties.getPrimaryLabelPosition()),
                        null, 8, null),
                        new GenesisProgressBarValueIndicatorProperties(properties.getLeadingLabel(),
                        properties.getTrailingLabel(),
                        MasonryGDSProgressBarRendererPropertiesKt.toGenesisProgressBarValueIndicatorPosition(properties.getValueIndicatorPosition()),
                        null, 8, null), Float.valueOf(properties.getFillProgressValue()),
                        MasonryGDSProgressBarRendererPropertiesKt.toGenesisProgressBarSize(properties.getHeight()),
                        MasonryGDSProgressBarRendererPropertiesKt.toGenesisProgressBarFillColor(properties.getFillColor()),
                        properties.getStopIndicator(),
                        MasonryGDSProgressBarRendererPropertiesKt.toGenesisProgressBarWidthProperties(properties.getWidthProperties()),
                        restartComposer,
                        dirty >> 3 & 0xe | GenesisProgressBarLabelProperties.$stable << 6
                        | GenesisProgressBarValueIndicatorProperties.$stable << 9
                        | GenesisProgressBarWidthProperties.$stable << 24, 2);
                // Each branch opens and closes its own replace group with a distinct key.
                // Switching branch therefore replaces the slots instead of reusing them.
                restartComposer.endReplaceGroup();
            } else {
                // Progress bar filled within a min/max value range
                restartComposer.startReplaceGroup(-288223017);
                GenesisProgressBarLabelProperties labelProperties = new GenesisProgressBarLabelProperties(properties.getPrimaryLabel(),
                        properties.getA11yLabel(),
                        MasonryGDSProgressBarRendererPropertiesKt.toGenesisLabelPosition(properties.getPrimaryLabelPosition()),
                        null, 8, null);
                GenesisProgressBarValueIndicatorProperties valueIndicatorProperties = new GenesisProgressBarValueIndicatorProperties(properties.getLeadingLabel(),
                        properties.getTrailingLabel(),
                        MasonryGDSProgressBarRendererPropertiesKt.toGenesisProgressBarValueIndicatorPosition(properties.getValueIndicatorPosition()),
                        null, 8, null);
                Integer minProgressValue;
                Integer maxProgressValue;
                // Fill progress is truncated to int, and a missing minimum or maximum becomes 0.
                // For fill 42.7, min null and max 100, the fill properties are (42, 0, 100). Here
                // modifier is the second argument, so dirty & 0x70 keeps its bits in place, and
                // the trailing 4 marks the null third argument as defaulted.
                GenesisProgressBarKt.GenesisProgressBar(new GenesisProgressBarFillProperties((int) properties.getFillProgressValue(),
                        (minProgressValue = properties.getMinProgressValue()) != null ? minProgressValue.intValue() : 0,
                        (maxProgressValue = properties.getMaxProgressValue()) != null ? maxProgressValue.intValue() : 0),
                        resolvedModifier, null, labelProperties, valueIndicatorProperties,
                        MasonryGDSProgressBarRendererPropertiesKt.toGenesisProgressBarSize(properties.getHeight()),
                        MasonryGDSProgressBarRendererPropertiesKt.toGenesisProgressBarFillColor(properties.getFillColor()),
                        properties.getStopIndicator(),
                        MasonryGDSProgressBarRendererPropertiesKt.toGenesisProgressBarWidthProperties(properties.getWidthProperties()),
                        restartComposer,
                        dirty & 0x70 | GenesisProgressBarFillProperties.$stable
                        | GenesisProgressBarLabelProperties.$stable << 9
                        | GenesisProgressBarValueIndicatorProperties.$stable << 12
                        | GenesisProgressBarWidthProperties.$stable << 24, 4);
                restartComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // lambda captures the arguments together with the original changed and defaults values.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // resolvedModifier is copied into an effectively final local because a Java lambda can
            // only capture such values.
            Modifier scopeModifier = resolvedModifier;
            scope.updateScope((nextComposer, force) -> GDSProgressBar$lambda$0(properties, scopeModifier, changed,
                    defaults, nextComposer, (int) force));
        }
    }

    private static final Unit GDSProgressBar$lambda$0(MasonryGDSProgressBarRendererProperties properties,
            Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // Setting bit 0 forces the rerun, and updateChangedFlags adjusts the caller's bits before
        // they are reused.
        GDSProgressBar(properties, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
