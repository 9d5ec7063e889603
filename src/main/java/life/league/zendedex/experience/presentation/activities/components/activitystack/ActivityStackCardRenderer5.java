/*
 * Wraps the fifth activity stack card handler as a Kotlin Function1, so it can go where a
 * one-argument lambda over a card model is expected.
 */
package life.league.zendedex.experience.presentation.activities.components.activitystack;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel;

public final class ActivityStackCardRenderer5 implements Function1 {
    public ActivityStackCardRenderer5() {}

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a HealthActivityCardUiModel makes the cast throw
        // ClassCastException.
        return ComposableSingletons$ActivityStackKt$5.handleCard((HealthActivityCardUiModel) o);
    }

    /**
     * The int argument is unused; both constructors build the same object.
     */
    public ActivityStackCardRenderer5(int i) {}
}
