/*
 * A one-argument Kotlin function that casts its argument to InputDateComponent.InputAnswer and
 * returns the result of ComposableSingletons$ActivityToolboxInputDateComponentKt$2.onAnswer for
 * it. Any other argument type throws ClassCastException.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDateComponent;

public final class InputDateAnswerLambda implements Function1 {
    public InputDateAnswerLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ActivityToolboxInputDateComponentKt$2.onAnswer((InputDateComponent.InputAnswer) obj);
    }

    public InputDateAnswerLambda(int ignored) {}
}
