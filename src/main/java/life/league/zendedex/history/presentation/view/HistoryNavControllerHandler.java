/*
 * Casts its argument to NavController and returns the result of ignoreNavigation on it. A
 * non-NavController throws ClassCastException, and the int constructor ignores its argument.
 */
package life.league.zendedex.history.presentation.view;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

public final class HistoryNavControllerHandler implements Function1 {
    public HistoryNavControllerHandler() {
    }

    @Override
    public final Object invoke(Object navController) {
        return ComposableSingletons$HistoryViewKt$7.ignoreNavigation((NavController) navController);
    }

    public HistoryNavControllerHandler(int i) {
    }
}
