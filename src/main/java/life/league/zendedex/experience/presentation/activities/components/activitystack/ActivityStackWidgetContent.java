/*
 * Adapts the activity stack widget's callback to Kotlin's Function0, returning its result
 * unchanged.
 */
package life.league.zendedex.experience.presentation.activities.components.activitystack;

import kotlin.jvm.functions.Function0;

public final class ActivityStackWidgetContent implements Function0 {
    public ActivityStackWidgetContent() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ActivityStackWidgetKt.invokeWidgetCallback();
    }

    /**
     * The int argument is unused; both constructors build the same object.
     */
    public ActivityStackWidgetContent(int i) {}
}
