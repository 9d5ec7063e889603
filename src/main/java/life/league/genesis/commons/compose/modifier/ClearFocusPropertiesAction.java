/*
 * A Kotlin one-argument function object that casts its argument to FocusProperties and returns the
 * result of ClearSemanticsAndFocusKt.disableFocusBlock for it.
 */
package life.league.genesis.commons.compose.modifier;

import androidx.compose.ui.focus.FocusProperties;

import kotlin.jvm.functions.Function1;

public final class ClearFocusPropertiesAction implements Function1 {
    public ClearFocusPropertiesAction() {}

    @Override
    public final Object invoke(Object p0) {
        return ClearSemanticsAndFocusKt.disableFocusBlock((FocusProperties) p0);
    }

    public ClearFocusPropertiesAction(int i) {}
}
