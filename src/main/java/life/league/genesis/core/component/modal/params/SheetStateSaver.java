/*
 * Two-argument saver callback: invoke casts its arguments to SaverScope and SheetState and returns
 * what the SheetState companion's save gives for them.
 */
package life.league.genesis.core.component.modal.params;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class SheetStateSaver implements Function2 {
    public SheetStateSaver() {
    }

    @Override
    public final Object invoke(Object scope, Object state) {
        return ((SheetState.Companion) null).save((SaverScope) scope, (SheetState) state);
    }

    public SheetStateSaver(int i) {
    }
}
