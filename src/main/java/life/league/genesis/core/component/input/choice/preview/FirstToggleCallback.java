/*
 * Adapts a one-argument Kotlin function call to
 * ComposableSingletons$PreviewGenesisChoiceButtonKt$1.ignoreFirstToggle, casting the argument to
 * Boolean and returning that result; neither constructor keeps any state.
 */
package life.league.genesis.core.component.input.choice.preview;

import kotlin.jvm.functions.Function1;

    public final class FirstToggleCallback implements Function1 {
        public FirstToggleCallback() {}

        @Override
        public final Object invoke(Object p0) {
            return ComposableSingletons$PreviewGenesisChoiceButtonKt$1.ignoreFirstToggle((Boolean) p0);
        }

        public FirstToggleCallback(int i) {}
    }
