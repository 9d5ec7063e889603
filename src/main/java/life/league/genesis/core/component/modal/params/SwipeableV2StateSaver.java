/*
 * Two-argument saver callback: invoke casts its arguments to SaverScope and SwipeableV2State and
 * returns what the SwipeableV2State companion's save gives for them.
 */
package life.league.genesis.core.component.modal.params;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class SwipeableV2StateSaver implements Function2 {
    public SwipeableV2StateSaver() {
    }

    @Override
    public final Object invoke(Object scope, Object state) {
        return ((SwipeableV2State.Companion) null).save((SaverScope) scope, (SwipeableV2State) state);
    }

    public SwipeableV2StateSaver(int i) {
    }
}
