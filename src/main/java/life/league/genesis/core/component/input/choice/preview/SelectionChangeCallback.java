/*
 * Adapts a one-argument Kotlin function call to
 * ComposableSingletons$PreviewGenesisChoiceButtonKt$2.ignoreSelectionChange, unlike the toggle
 * callbacks which use $1, casting the argument to Boolean and returning that result.
 */
package life.league.genesis.core.component.input.choice.preview;

import kotlin.jvm.functions.Function1;

    public final class SelectionChangeCallback implements Function1 {
        public SelectionChangeCallback() {}

        @Override
        public final Object invoke(Object p0) {
            return ComposableSingletons$PreviewGenesisChoiceButtonKt$2.ignoreSelectionChange((Boolean) p0);
        }

        public SelectionChangeCallback(int i) {}
    }
