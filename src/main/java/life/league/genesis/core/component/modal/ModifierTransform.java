/*
 * Adapts a one-argument callback to Modifier: invoke casts its argument to Modifier, passes it to
 * applyModifier and returns that result unchanged.
 */
package life.league.genesis.core.component.modal;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class ModifierTransform implements Function1 {
    public ModifierTransform() {
    }

    @Override
    public final Object invoke(Object modifier) {
        return GenesisModalBottomSheetKt$InternalGenesisModalBottomSheet$2$1.applyModifier((Modifier) modifier);
    }

    public ModifierTransform(int i) {
    }
}
