/*
 * A one-argument Kotlin function that casts its argument to String and returns the result of
 * ComposableSingletons$ActivityToolboxInputNumberComponentKt$2.onLabelChange.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

public final class InputNumberLabelTwoLambda implements Function1 {
    public InputNumberLabelTwoLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ActivityToolboxInputNumberComponentKt$2.onLabelChange((String) obj);
    }

    public InputNumberLabelTwoLambda(int ignored) {}
}
