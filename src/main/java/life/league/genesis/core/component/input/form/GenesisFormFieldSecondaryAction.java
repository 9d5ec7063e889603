/*
 * Wraps GenesisFormFieldKt.formFieldSecondaryAction as a no-argument Kotlin function object; each
 * invoke delegates and returns its result, and neither constructor stores state.
 */
package life.league.genesis.core.component.input.form;

import kotlin.jvm.functions.Function0;

    public final class GenesisFormFieldSecondaryAction implements Function0 {
        public GenesisFormFieldSecondaryAction() {}

        @Override
        public final Object invoke() {
            return GenesisFormFieldKt.formFieldSecondaryAction();
        }

        public GenesisFormFieldSecondaryAction(int i) {}
    }
