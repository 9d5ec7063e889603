/*
 * Adapts a parameterless action to Function0. Each invoke forwards to thirdNoOpAction and returns
 * its result, and the class holds no state.
 */
package life.league.zendedex.experience.presentation.components;

import kotlin.jvm.functions.Function0;

public final class EmptyActivitiesCardCallbackC implements Function0 {
    public EmptyActivitiesCardCallbackC() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$EmptyActivitiesCardKt$1.thirdNoOpAction();
    }

    /**
     * The int argument is ignored, so this acts the same as the no-argument constructor.
     */
    public EmptyActivitiesCardCallbackC(int i) {
    }
}
