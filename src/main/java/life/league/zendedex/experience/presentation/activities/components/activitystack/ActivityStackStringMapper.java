/*
 * Wraps the activity stack's consumeString handler as a Kotlin Function1 over strings.
 */
package life.league.zendedex.experience.presentation.activities.components.activitystack;

import kotlin.jvm.functions.Function1;

public final class ActivityStackStringMapper implements Function1 {
    public ActivityStackStringMapper() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-String argument makes this cast throw ClassCastException.
        return ActivityStackKt.invoke$consumeString((String) obj);
    }

    public ActivityStackStringMapper(int i) {}
}
