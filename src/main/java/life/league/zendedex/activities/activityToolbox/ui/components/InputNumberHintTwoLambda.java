/*
 * A one-argument Kotlin function that casts its argument to String and returns the result of
 * ComposableSingletons$ActivityToolboxInputNumberComponentKt$2.onHintChange.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

public final class InputNumberHintTwoLambda implements Function1 {
    public InputNumberHintTwoLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ActivityToolboxInputNumberComponentKt$2.onHintChange((String) obj);
    }

    public InputNumberHintTwoLambda(int ignored) {}
}
