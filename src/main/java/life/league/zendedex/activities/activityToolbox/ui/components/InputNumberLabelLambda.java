/*
 * A one-argument Kotlin function that casts its argument to String and returns the result of
 * ComposableSingletons$ActivityToolboxInputNumberComponentKt$1.onLabelChange.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

public final class InputNumberLabelLambda implements Function1 {
    public InputNumberLabelLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ActivityToolboxInputNumberComponentKt$1.onLabelChange((String) obj);
    }

    public InputNumberLabelLambda(int ignored) {}
}
