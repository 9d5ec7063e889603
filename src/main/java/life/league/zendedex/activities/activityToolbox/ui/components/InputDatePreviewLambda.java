/*
 * A no-argument Kotlin function whose invoke returns the result of
 * ComposableSingletons$ActivityToolboxInputDateComponentKt$2.onClick; no instance carries any
 * state.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function0;

public final class InputDatePreviewLambda implements Function0 {
    public InputDatePreviewLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ActivityToolboxInputDateComponentKt$2.onClick();
    }

    public InputDatePreviewLambda(int ignored) {}
}
