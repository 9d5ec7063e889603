/*
 * A one-argument Kotlin function that casts its argument to InputHeightComponent.InputAnswer and
 * forwards it to ComposableSingletons$ActivityToolboxInputHeightComponentKt$1.onAnswer. A wrong
 * type throws ClassCastException.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.activities.activityToolbox.domain.models.components.InputHeightComponent;

public final class InputHeightAnswerTwoLambda implements Function1 {
    public InputHeightAnswerTwoLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ActivityToolboxInputHeightComponentKt$1.onAnswer((InputHeightComponent.InputAnswer) obj);
    }

    public InputHeightAnswerTwoLambda(int ignored) {}
}
