package life.league.home.engine.node.form;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * Function adapter delegating a form state toggle to {@link MasonryFormMutator}.
 */
public final class MasonryFormStateToggler implements Function1 {
    public MasonryFormStateToggler() {}

    @Override
    public final Object invoke(Object state) {
        // The cast is unchecked. Anything other than a MutableState throws ClassCastException.
        return MasonryFormMutator.toggleFormState((MutableState) state);
    }

    public MasonryFormStateToggler(int variant) {}
}
