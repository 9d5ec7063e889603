/*
 * Draws a remote image at a fixed 80 by 86 dp, clipped to the theme's large shape, with a
 * transparent color painter also passed to RemoteImage. HealthActivityCardImageContent first works
 * out from the caller's flags (i) and default mask (i2) whether str or modifier changed. It then
 * draws or skips, and finally registers updateImageContent so a restart re-enters with the same
 * arguments.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard.content;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.ColorPainter;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.commons.compose.accompanist.RemoteImageKt;
import life.league.genesis.core.theme.GenesisTheme;

import org.jetbrains.annotations.Nullable;

public final class HealthActivityCardImageContentKt {
    /**
     * This is the restart path. It calls the composable again with the first-pass arguments after
     * setting the lowest bit of the original flags and passing them through updateChangedFlags.
     * Its own last parameter, i3, is unused.
     */
    private static final Unit updateImageContent(String str, Modifier modifier, int i, int i2, Composer composer, int i3) {
        HealthActivityCardImageContent(str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void HealthActivityCardImageContent(@Nullable final String str, @Nullable Modifier modifier, @Nullable Composer composer, final int i, final int i2) {
        Modifier modifier2;
        int i3;
        Composer startRestartGroup = composer.startRestartGroup(2119195289);
        // If bit 0 of i2 is set, the str bits (mask 6) are filled without asking the composer.
        // Otherwise, unless the caller already set them, changed(str) adds 4 when str differs from
        // the last pass and 2 when it does not.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (startRestartGroup.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // The same scheme applies to modifier with mask 48. Bit 1 of i2 fills it outright, and
        // otherwise changed(modifier) adds 32 when it differs and 16 when it is the same.
        if ((i2 & 2) != 0) {
            i3 |= 48;
            modifier2 = modifier;
        } else if ((i & 48) == 0) {
            modifier2 = modifier;
            i3 |= startRestartGroup.changed(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Masking with 19 keeps both "same" bits and the lowest bit. For example, str same (2)
        // plus modifier same (16) gives 18, and skipping is then allowed. Any 4 or 32, or the
        // lowest bit set, forces the body to run.
        if ((i3 & 19) != 18 || !startRestartGroup.getSkipping()) {
            if ((i2 & 2) != 0) {
                // Bit 1 of i2 replaces the modifier with the empty Modifier.Companion.
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2119195289, i3, -1, "life.league.zendedex.experience.presentation.components.healthactivitycard.content.HealthActivityCardImageContent (HealthActivityCardImageContent.kt:16)");
            }
            // A null str becomes an empty string, because RemoteImage takes a non-null String.
            String imageUrl = str == null ? "" : str;
            // The size is set before the clip, so the large shape is cut from the 80 by 86 dp
            // bounds. The content description is null.
            RemoteImageKt.RemoteImage(imageUrl, null, ClipKt.clip(SizeKt.size_VpY3zN4(modifier2, Dp.constructor_impl(80), Dp.constructor_impl(86)), GenesisTheme.INSTANCE.getShapes(startRestartGroup, GenesisTheme.$stable).getLarge()), null, null, 0.0F, null, null, new ColorPainter(Color.Companion.getTransparent_0d7_KjU(), null), startRestartGroup, 48, 248);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // The restart callback is registered only when endRestartGroup returns a scope. It
        // captures modifier3, the already-resolved modifier.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // The original i and i2 are passed back unchanged, so the default and change
                    // decisions are recomputed on restart.
                    return HealthActivityCardImageContentKt.updateImageContent(str, modifier3, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }
}
