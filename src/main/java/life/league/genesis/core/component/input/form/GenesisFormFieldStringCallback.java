/*
 * Adapts a one-argument Kotlin function to GenesisFormFieldKt.formFieldTextAction: invoke casts
 * its argument to String and returns that call's result; neither constructor stores state.
 */
package life.league.genesis.core.component.input.form;

import kotlin.jvm.functions.Function1;

    public final class GenesisFormFieldStringCallback implements Function1 {
        public GenesisFormFieldStringCallback() {}

        @Override
        public final Object invoke(Object p0) {
            return GenesisFormFieldKt.formFieldTextAction((String) p0);
        }

        public GenesisFormFieldStringCallback(int i) {}
    }
