/*
 * A Kotlin one-argument function that casts its argument to CheckBoxOptions and returns what
 * CheckBoxGroupKt$CheckBoxGroupPreview$1.acceptOptions returns for it.
 */
package life.league.claims.presentation.widgets.checkbox;

import kotlin.jvm.functions.Function1;

public final class CheckBoxGroupPreviewOptionsFunction implements Function1 {
    public CheckBoxGroupPreviewOptionsFunction() {
    }

    @Override
    public final Object invoke(Object options) {
        return CheckBoxGroupKt$CheckBoxGroupPreview$1.acceptOptions((CheckBoxOptions) options);
    }

    /**
     * Ignores its int argument; the instance matches one from the no-argument constructor.
     */
    public CheckBoxGroupPreviewOptionsFunction(int i) {
    }
}
