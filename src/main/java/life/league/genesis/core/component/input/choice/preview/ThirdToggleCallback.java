/*
 * Adapts a one-argument Kotlin function call to
 * ComposableSingletons$PreviewGenesisChoiceButtonKt$1.ignoreThirdToggle, casting the argument to
 * Boolean and returning that result; neither constructor keeps any state.
 */
package life.league.genesis.core.component.input.choice.preview;

import kotlin.jvm.functions.Function1;

    public final class ThirdToggleCallback implements Function1 {
        public ThirdToggleCallback() {}

        @Override
        public final Object invoke(Object p0) {
            return ComposableSingletons$PreviewGenesisChoiceButtonKt$1.ignoreThirdToggle((Boolean) p0);
        }

        public ThirdToggleCallback(int i) {}
    }
