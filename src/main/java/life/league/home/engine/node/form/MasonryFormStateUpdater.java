package life.league.home.engine.node.form;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * Function adapter delegating a form state update to {@link MasonryFormMutator}.
 */
public final class MasonryFormStateUpdater implements Function1 {
    public MasonryFormStateUpdater() {}

    @Override
    public final Object invoke(Object state) {
        // The cast is unchecked. Anything other than a MutableState throws ClassCastException.
        return MasonryFormMutator.updateFormState((MutableState) state);
    }

    public MasonryFormStateUpdater(int variant) {}
}
