/*
 * Wraps ignoreTwoStrings as a two-argument Kotlin function: invoke casts both arguments to String
 * and returns that call's result.
 */
package life.league.zendedex.activities.activityToolbox.ui.details;

import kotlin.jvm.functions.Function2;

public final class ActivityToolboxDetailsStringPairLambda implements Function2 {
    public ActivityToolboxDetailsStringPairLambda() {}

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A null argument passes the cast, but any other non-String throws ClassCastException.
        return ComposableSingletons$ActivityToolboxDetailsScreenKt$1.ignoreTwoStrings((String) p1, (String) p2);
    }

    public ActivityToolboxDetailsStringPairLambda(int i) {}
}
