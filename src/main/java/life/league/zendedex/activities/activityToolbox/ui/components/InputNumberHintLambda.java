/*
 * A one-argument Kotlin function that casts its argument to String and returns the result of
 * ComposableSingletons$ActivityToolboxInputNumberComponentKt$1.onHintChange.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

public final class InputNumberHintLambda implements Function1 {
    public InputNumberHintLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ActivityToolboxInputNumberComponentKt$1.onHintChange((String) obj);
    }

    public InputNumberHintLambda(int ignored) {}
}
