/*
 * Wraps ignoreText of ComposableSingletons$TeamCantJoinBottomSheetScreenKt$2 as a Function1;
 * invoke casts its argument to String, so any other type throws ClassCastException.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function1;

public final class TeamCantJoinSheetIgnoreTextAction implements Function1 {
    public TeamCantJoinSheetIgnoreTextAction() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$TeamCantJoinBottomSheetScreenKt$2.ignoreText((String) obj);
    }

    public TeamCantJoinSheetIgnoreTextAction(int i) {}
}
