/*
 * A one-argument Kotlin function that casts its argument to String and returns the result of
 * ComposableSingletons$ActivityToolboxInputStringComponentKt$2.onTextChange.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

public final class InputStringPreviewLambda implements Function1 {
    public InputStringPreviewLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ActivityToolboxInputStringComponentKt$2.onTextChange((String) obj);
    }

    public InputStringPreviewLambda(int ignored) {}
}
