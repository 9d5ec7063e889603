/*
 * Creates a GenesisTopAppBarState inside a composition and keeps it across recomposition and
 * saved-state restoration through rememberSaveable and the state's saver. Omitted arguments are
 * first replaced with defaults. A change check on the three floats then decides whether to
 * remember a fresh creation lambda, which rememberSaveable calls only when it has nothing stored
 * or restored.
 */
package life.league.genesis.core.component.bar.params;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GenesisTopAppBarDefaultsKt {

    /**
     * Creates a [GenesisTopAppBarState] that is remembered across compositions.
     * Arguments left out through the default flags become -Float.MAX_VALUE, 0 and 0.
     */
    @Composable
    @NotNull
    public static final GenesisTopAppBarState rememberGenesisTopAppBarState(float initialHeightOffsetLimit, float initialHeightOffset, float initialContentOffset, @Nullable Composer composer, int changedFlags, int defaultFlags) {
        composer.startReplaceGroup(-982159822);
        // Bit 1 of defaultFlags drops the limit, bit 2 the height offset and bit 4 the content
        // offset. For example, defaultFlags 5 resets the limit and the content offset but keeps
        // the given height offset.
        if ((defaultFlags & 1) != 0) {
            initialHeightOffsetLimit = -3.4028235E38f;
        }
        if ((defaultFlags & 2) != 0) {
            initialHeightOffset = 0.0f;
        }
        if ((defaultFlags & 4) != 0) {
            initialContentOffset = 0.0f;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-982159822, changedFlags, -1, "life.league.genesis.core.component.bar.params.rememberGenesisTopAppBarState (GenesisTopAppBarDefaults.kt:278)");
        }
        Object[] objArr = new Object[0];
        Saver<GenesisTopAppBarState, ?> saver = GenesisTopAppBarState.Companion.getSaver();
        composer.startReplaceGroup(40605597);
        // Non-short-circuit "|" so every argument is checked against the composer.
        boolean invalid = ((((changedFlags & 14) ^ 6) > 4 && composer.changed(initialHeightOffsetLimit)) || (changedFlags & 6) == 4)
                | ((((changedFlags & 112) ^ 48) > 32 && composer.changed(initialHeightOffset)) || (changedFlags & 48) == 32)
                | ((((changedFlags & 896) ^ 384) > 256 && composer.changed(initialContentOffset)) || (changedFlags & 384) == 256);
        // In the check above, each float owns three bits of changedFlags, under masks 14, 112 and
        // 896. A masked 0 XORs to 6, which is above 4, so the composer compares the value. A
        // masked 4 counts as changed without asking the composer. A masked 2 or 6 counts as
        // unchanged.
        Object rememberedValue = composer.rememberedValue();
        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
            // These copies are needed because the parameters are reassigned above, so they are not
            // effectively final and cannot be captured by the lambda.
            float heightOffsetLimit = initialHeightOffsetLimit;
            float heightOffset = initialHeightOffset;
            float contentOffset = initialContentOffset;
            rememberedValue = (Function0<GenesisTopAppBarState>) () -> createGenesisTopAppBarState(heightOffsetLimit, heightOffset, contentOffset);
            composer.updateRememberedValue(rememberedValue);
        }

        // The inner group must close before the outer group that was opened first.
        composer.endReplaceGroup();
        GenesisTopAppBarState genesisTopAppBarState = (GenesisTopAppBarState) RememberSaveableKt.rememberSaveable(objArr, saver, null, (Function0) rememberedValue, composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return genesisTopAppBarState;
    }

    private static final GenesisTopAppBarState createGenesisTopAppBarState(float heightOffsetLimit, float heightOffset, float contentOffset) {
        return new GenesisTopAppBarState(heightOffsetLimit, heightOffset, contentOffset);
    }
}
