/*
 * Adapts onTextChange of TeamCantJoinBottomSheetDialogFragment$onCreateView$1$1 to a Kotlin
 * Function1: invoke casts its argument to String and returns that call's result.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function1;

public final class TeamCantJoinDialogFragmentTextChangeAction implements Function1 {
    public TeamCantJoinDialogFragmentTextChangeAction() {}

    @Override
    public final Object invoke(Object obj) {
        return TeamCantJoinBottomSheetDialogFragment$onCreateView$1$1.onTextChange((String) obj);
    }

    public TeamCantJoinDialogFragmentTextChangeAction(int i) {}
}
